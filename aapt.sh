#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res through Debian's aapt: writes R.java for the app
# and every library package, the resource apk Robolectric loads, and puts the AARs' classes on the
# class path (main AARs into target/classes, test AARs into target/test-classes).
set -euo pipefail
cd "$(dirname "$0")"
target=target
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"
for aar in "$target"/aars/*/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
done
resdirs=()
packages=()
for aar in "$target"/aars/main/*/; do
  if [ -d "$aar/res" ]; then
    # aapt v1 rejects <id name="x"/> in values; the item form means the same.
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
for kind in main test; do
  out=$target/classes
  [ $kind = test ] && out=$target/test-classes
  for jar in "$target"/aars/$kind/*/classes.jar "$target"/aars/$kind/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -F "$target/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -I "$framework" \
  --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(pwd)/$target/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.renvemex.RenveMexMobile
PROPS
