#!/usr/bin/env bash
# Makes R.java for every R package the code imports, and the resource apk that Robolectric reads, with Debian's aapt.
set -euo pipefail
rdir=$1 target=$2 testout=$3
framework=/usr/share/android-framework-res/framework-res.apk
packages=com.rentetor.minerva.core:com.rentetor.bil_lib:com.telrofen.welcome_sdk:com.example.a94585.myapplication
mkdir -p "$rdir" "$testout"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -I "$framework" \
  -J "$rdir" --extra-packages "$packages" -F "$target/resources.ap_"
mkdir -p "$testout/com/android/tools"
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.rentetor.minerva
PROPS
