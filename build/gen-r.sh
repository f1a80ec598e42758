#!/usr/bin/env bash
# generate-sources: R classes and the resource package for Robolectric, made by Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
tgt=${1:-$PWD/target}
out=$tgt/generated-sources/r
rm -rf "$out"; mkdir -p "$out" $tgt/classes/com/android/tools
# every package whose R the built code imports
pkgs=$(tr '\n' ':' < build/r-packages.txt | sed 's/:$//')
aapt package -f -m --auto-add-overlay -J "$out" -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F "$tgt/resources.ap_" --extra-packages "$pkgs"
# a generated R must not redeclare a type that a first-commit R$type file holds in the same package
for f in $(cd src/main/java && find . -name 'R$*.java'); do
  dir=$(dirname "$f"); type=$(basename "$f" .java); type=${type#R\$}
  r="$out/$dir/R.java"
  [ -f "$r" ] && perl -0pi -e "s/\n    public static final class $type \{.*?\n    \}\n//s" "$r"
done
cat > $tgt/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$tgt/resources.ap_
android_custom_package=com.deserte.deem
P
