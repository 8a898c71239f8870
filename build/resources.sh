#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res for aapt), then links the app's
# resources with Debian's aapt into R classes and a resource apk that Robolectric reads.
set -euo pipefail
t=target; mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
S=(); P=()
for f in $t/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && S+=(-S "$d/res")
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lannovia.panda_android
P
