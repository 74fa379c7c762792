#!/bin/bash
# Links src/main/res with the resources of the unpacked AARs, writes R.java for the app and each AAR package,
# puts the AAR classes into target/classes, and tells Robolectric where the linked resources are.
set -e
cd "$(dirname "$0")"
T=target
S=""; E=""
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -o -q $a -d $d
  [ -f $d/classes.jar ] && (cd $T && mkdir -p classes && cd classes && unzip -o -q ../../$d/classes.jar -x 'META-INF/*' || [ $? = 11 ])
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    S="$S -S $d/res"; E="$E:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${E#:} -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quarevio.xiaotaoxin
P
