#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files, then links the app's and the AARs'
# resources with Debian's aapt into target/resources.ap_, writing R.java for the app and every AAR
# package, and tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
T=target; S=(-S src/main/res); P=()
for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; (cd "$d" && jar xf "../../../$a"); }
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && S+=(-S "$d/res")
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.bramerel.appzone.collection.my_name_ringtone_maker\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
[ -f $T/resources.ap_ ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar-files -newer $T/resources.ap_)" ] && exit 0
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $T/generated-sources/r -F $T/resources.ap_
