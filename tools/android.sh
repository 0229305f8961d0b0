#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: puts the classes of the AAR libraries on the class
# paths, compiles the app's and the libraries' resources with Debian's aapt into the resource APK that
# Robolectric loads, writes the libraries' R classes, and tells Robolectric where the app's files are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-res $T/generated-sources/r

# Classes: classes.jar and libs/*.jar of every AAR; test-only AARs go to the test classes.
unpack() { # aar, destination
  local tmp; tmp=$(mktemp -d)
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  rm -rf "$tmp"
}
for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/test-aars/*.aar; do [ -f "$T/aars/$(basename "$aar")" ] || unpack "$aar" $T/test-classes; done

# Resources of the libraries, with the value forms aapt 10 reads.
packages=()
res_args=()
for aar in $T/aars/*.aar; do
  dir=$T/aar-res/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
done

# android:lStar (API 31) is unknown to Debian's framework-res: a tiny 'android' package defines it at its id.
lstar=$T/lstar
mkdir -p $lstar/res/values
cat > $lstar/AndroidManifest.xml <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > $lstar/res/values/attrs.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M $lstar/AndroidManifest.xml -S $lstar/res -I $FRAMEWORK -F $lstar/lstar.apk

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.alvara$' | sort -u | paste -sd:)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -I $lstar/lstar.apk -F $T/resources.apk -J $T/generated-sources/r \
  --custom-package com.alvara --extra-packages "$extra"
# The committed com.alvara.R stays the app's R.
rm -f $T/generated-sources/r/com/alvara/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.alvara
PROPS
