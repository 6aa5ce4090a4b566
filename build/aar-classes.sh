#!/usr/bin/env bash
# Puts the classes.jar of each AAR-only package on the class path: main AARs into target/classes, test AARs into target/test-classes.
set -euo pipefail
aars=$1 main=$2 test=$3
for kind in main test; do
  out=$main; [ "$kind" = test ] && out=$test
  mkdir -p "$out"
  for aar in "$aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    stamp="$out/.$(basename "$aar").done"
    [ -e "$stamp" ] && continue
    tmp=$(mktemp -d)
    unzip -q -o "$aar" classes.jar -d "$tmp"
    unzip -q -o "$tmp/classes.jar" -d "$out" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (e.g. Paris' View.style) through its .kotlin_module.
    unzip -q -o "$tmp/classes.jar" 'META-INF/*.kotlin_module' -d "$out" 2>/dev/null || true
    rm -rf "$tmp"; touch "$stamp"
  done
done
