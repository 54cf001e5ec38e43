#!/usr/bin/env bash
# Build step, run by Maven before compiling: unpacks the Android libraries (AARs) that the
# dependency plugin copied to target/aar, puts their classes on the class path, and has Debian's
# aapt make R for the app and each library package with resources, and the resource apk that
# Robolectric reads.
set -eu
target=target
res=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar "$target"/aar/test/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  case $aar in
    */test/*) classes=$target/test-classes ;;
    *) classes=$target/classes ;;
  esac
  mkdir -p "$classes"
  unzip -qo "$dir/classes.jar" -d "$classes"
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"
