#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt:
# generates R for the app and each AAR, and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-unpacked
res_args=() packages=()
unpack() { # aar, classes dir
  local d=$t/aar-unpacked/$(basename "$1" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$1" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
}
for a in $t/aars/*.aar; do unpack "$a" $t/classes; done
for a in $t/test-aars/*.aar; do [ -e "$t/aars/$(basename "$a")" ] || unpack "$a" $t/test-classes; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welritia.ralravik
PROPS
