#!/usr/bin/env bash
# Runs in generate-sources: Debian's aapt makes R for com.belrito, com.belrito.base and each library package that has
# resources (one set of ids), the resource apk that Robolectric reads in its binary resource mode, and the merged assets.
set -euo pipefail
cd "$(dirname "$0")/.."
res=(-S src/main/res)
pkgs=com.belrito.base
for d in target/aar/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
# the assets as the APK holds them: each library's, then the app's own over them
rm -rf target/assets && mkdir -p target/assets
for d in target/aar/*/assets src/main/assets; do [ -d "$d" ] && cp -r "$d/." target/assets/; done
assets=(-A target/assets)
mkdir -p target/selected target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/selected -F target/resources.ap_ \
  --extra-packages "$pkgs"
top=$(pwd)
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_merged_assets=$top/target/assets
android_custom_package=com.belrito
PROPS
