#!/bin/bash
# Puts the classes of the unpacked AARs on the class path (target/classes) and makes R with
# Debian's aapt from the app's and the AARs' resources; also writes the resource APK and the
# test_config.properties through which Robolectric finds them.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/classes $T/generated-sources/kapt $T/kaptStubs  # kapt writes them all again, and reads no earlier output
mkdir -p $T/classes/com/android/tools $T/generated-sources/r $T/res-libs
args=() packages=()
for file in $T/aars/*.aar; do
  name=$(basename "$file" .aar) aar=$T/aars/$name
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $T/classes
  for jar in "$aar"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  if [ -f "$aar/R.txt" ] && [ -s "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$aar/res" ]; then
    # Debian's aapt reads neither aapt2's <id/> nor the framework attributes newer than API 29
    rm -rf "$T/res-libs/$name" && cp -r "$aar/res" "$T/res-libs/$name"
    find "$T/res-libs/$name" -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"\s*\/>/<item name="\1" type="id"\/>/g; /<attr name="android:lStar"\/>/d; /<item name="android:lStar">/d' {} +
    args+=(-S "$T/res-libs/$name")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} -F $T/resources.apk
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=galvirel.guerrillamail
PROPS

# kapt reads the Kotlin sources alone: the first commit's own copies of generated
# classes join the build after kapt, in place of the ones that kapt writes (see pom.xml)
rm -rf $T/kapt-sources && mkdir -p $T/kapt-sources
(cd src/main/java && find . -name '*.kt' -exec cp --parents {} ../../../$T/kapt-sources \;)
