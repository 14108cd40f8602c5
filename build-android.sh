#!/usr/bin/env bash
# Android "build tools" step for Maven, run in generate-sources:
#  1. unpack every AAR listed in $T/aar-paths.txt (written by dependency:build-classpath)
#  2. unzip their classes.jar and libs/*.jar into target/classes (javac + surefire class path)
#  3. aapt v1: R.java for the app and every library package, and the resource apk Robolectric loads
#  4. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$(cd "${1:-.}" && pwd)                  # project base dir
T=$(mkdir -p "${2:-$B/target}" && cd "${2:-$B/target}" && pwd)
PKG=flc.ast                    # app package (must equal manifest package)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X="$T/aar"; GEN="$T/generated-sources/aapt"; CLS="$T/classes"; APK="$T/app-res.apk"

rm -rf "$X" "$GEN" "$APK"; mkdir -p "$X" "$GEN" "$CLS"
res=(-S "$B/src/main/res"); pkgs=()
mapfile -t aars < <(tr ":" "\n" < "$T/aar-paths.txt")
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  d="$X/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$CLS"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLS"; fi; done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the aapt2 shorthand <id name="x"/>
    { grep -rlE '<id[[:space:]]' "$d/res" --include='*.xml' || true; } | xargs -r sed -i -E 's#<id[[:space:]]+name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d :)
assets=(); if [ -d "$B/src/main/assets" ]; then assets=(-A "$B/src/main/assets"); fi

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$APK"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
