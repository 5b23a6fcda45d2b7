#!/bin/bash
# Unpacks each AAR that Maven copied to target/aars and target/test-aars, puts its classes.jar on
# the class paths (unpacked into target/classes or target/test-classes) and runs Debian's aapt over
# the app's res and the AARs' res: writes R.java (the app's and that of each AAR package whose code
# reads its own R) and target/resources.ap_, which Robolectric loads.
set -e
cd "$(dirname "$0")/.."
out=target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes
res=() pkgs=()
for a in target/aars/*.aar target/test-aars/*.aar; do
    d=${a%.aar}
    [ -d "$d" ] || unzip -qo "$a" -d "$d"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    classes=target/classes
    [[ $a == target/test-aars/* ]] && classes=target/test-classes
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $classes
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out" -F target/resources.ap_
