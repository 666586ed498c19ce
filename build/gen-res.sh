#!/bin/bash
# gen-res.sh SRC_MAIN AAR_UNPACK_DIR TARGET PACKAGE FRAMEWORK_RES_APK
# Compiles SRC_MAIN/res and every AAR's res/ with Debian's aapt (v1) into TARGET/resources.ap_,
# keeping the ids that the committed R.java files give (a public.xml made from them), writes the
# R classes (build/gen-r.py) to TARGET/generated-sources/r and Robolectric's test_config.properties.
set -euo pipefail
main=$1; libs=$2; target=$3; pkg=$4; fw=$5
here=$(cd "$(dirname "$0")" && pwd)
gen=$target/generated-sources/r
cfg=$target/generated-test-resources/com/android/tools
compat=$target/aapt1-res
pinned=$target/pinned-res
rm -rf "$gen" "$pinned"; mkdir -p "$gen" "$cfg" "$pinned/values" "$target/r-pass1"
python3 "$here/aapt1-compat.py" "$libs" "$compat" "$fw"
res=(); [ -d "$main/res" ] && res=(-S "$main/res")
# aapt v1 knows no navigation/ folder: it is skipped (--ignore-assets below) and its graphs are
# compiled as xml/ resources, whose ids gen-r.py gives to R.navigation
nav=$target/nav-res; rm -rf "$nav"
if [ -d "$main/res/navigation" ]; then mkdir -p "$nav/xml"; cp "$main/res/navigation/"*.xml "$nav/xml/"; res+=(-S "$nav"); fi
# a graph that includes another names it as @navigation/…: the copy names the xml/ resource
[ -d "$nav/xml" ] && sed -i 's|@navigation/|@xml/|g' "$nav/xml/"*.xml
# the app's res first, then the libraries: first match wins in aapt, so order = priority
while read -r p n r; do
  [ "$r" = res ] && res+=(-S "$compat/$n/res")
done < <(sort -k2 "$libs/packages.txt")
res+=(-S "$compat/_ids/res")
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
run_aapt() {
  aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 24 --target-sdk-version 34 \
    --ignore-assets '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!navigation' \
    -M "$main/AndroidManifest.xml" -I "$fw" "$@" "${assets[@]}"
}
# pass 1: which resources exist; pass 2: the same with the committed ids pinned
echo '<resources/>' > "$pinned/values/public.xml"
run_aapt -S "$pinned" "${res[@]}" -J "$target/r-pass1" -F "$target/r-pass1/res.ap_" --output-text-symbols "$target/r-pass1"
aapt dump resources "$target/r-pass1/res.ap_" | grep -o 'spec resource 0x7f[0-9a-f]* [^ ]*' | cut -d' ' -f4 | sed 's/:$//' > "$target/r-pass1/names.txt"
python3 "$here/gen-r.py" public "$target/r-pass1/R.txt" "$target/src-main" "$target/r-pass1/names.txt" > "$pinned/values/public.xml"
run_aapt -S "$pinned" "${res[@]}" -J "$target/r-pass1" -F "$target/resources.ap_" --output-text-symbols "$target"
python3 "$here/gen-r.py" classes "$target/R.txt" "$target/src-main" "$libs" "$gen" "$pkg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
[ -d "$main/assets" ] && echo "android_merged_assets=$main/assets" >> "$cfg/test_config.properties"
echo "gen-res: $(find "$gen" -name R.java | wc -l) R classes, $(stat -c %s "$target/resources.ap_") bytes of resources.ap_"
