#!/usr/bin/env bash
# Android steps of `mvn generate-sources`, run from the project dir by exec-maven-plugin.
# Env AARS: the resolved .aar files, ':'-separated. Arguments: globs of sources to leave out of the
# build, relative to src/main/java and src/test/java.
set -euo pipefail
T=target
MODULES="com.talrinia.browselisting com.talrinia.locations com.talrinia.pm com.talrinia.networking com.talrinia.common"
# 1. Each AAR into target/aar/NAME, its classes into target/classes (on every class path). Rebuilt each
#    time, so no stale class survives (an old AAR version's, or a newly excluded source's).
rm -rf $T/aar $T/classes && mkdir -p $T/aar $T/classes
IFS=: read -ra aars <<< "$AARS"
for a in "${aars[@]}"; do
  d=$T/aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar $(ls "$d"/libs/*.jar 2>/dev/null); do unzip -qo "$j" -d $T/classes; done
done
# com.thoughtbot:expandablerecyclerview 1.0 is built on the old support RecyclerView: map its names to androidx
java Jetify.java $T/classes/com/thoughtbot/expandablerecyclerview
# aapt (v1) rejects three aapt2-isms of AAR res: <id name=..>, a format= on an android: attr in a
# styleable, and @id/x naming an id that no @+id/x declares
sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' $T/aar/*/res/values*/*.xml
sed -i 's/"@id\//"@+id\//g' $T/aar/*/res/layout*/*.xml
# 2. The sources in the build, for kotlinc and javac alike: src/{main,test}/java minus the excludes
for s in main test; do
  rm -rf $T/src-$s && mkdir -p $T/src-$s && cp -r src/$s/java/. $T/src-$s
  (cd $T/src-$s && shopt -s globstar nullglob && for p in "$@"; do rm -rf -- $p; done)
done
# 3. R.java for the app, for each of its modules (the packages its code names R under) and for every library package, and the resources .ap_ that Robolectric loads
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$@"; }
res=(); for d in $T/aar/*/res; do res+=(-S "$d"); done
if [ -d src/main/assets ]; then res+=(-A src/main/assets); fi
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$( (pkg $T/aar/*/AndroidManifest.xml; printf '%s\n' $MODULES) | sort -u | paste -sd:)"
# 4. Tell Robolectric where they are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
P
