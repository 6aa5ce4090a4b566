#!/usr/bin/env bash
# Makes R.java for every R package the code imports, and the resource apk that Robolectric reads, with Debian's aapt.
set -euo pipefail
rdir=$1 target=$2 testout=$3
framework=/usr/share/android-framework-res/framework-res.apk
packages=com.rentetor.minerva.core:com.rentetor.bil_lib:com.telrofen.welcome_sdk:com.example.a94585.myapplication
mkdir -p "$rdir" "$testout"
# Paris (served as AAR) reads its own styleables: its resources are packed beside the app's, under its R.
paris=$target/aar/paris-res
rm -rf "$paris" && unzip -q -o "$target"/aar/main/paris-*.aar 'res/*' -d "$paris"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$paris/res" -A src/main/assets -I "$framework" \
  -J "$rdir" --extra-packages "$packages:com.airbnb.paris" -F "$target/resources.ap_"
mkdir -p "$testout/com/android/tools"
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.rentetor.minerva
PROPS
