#!/usr/bin/env bash
# Links the app's resources (../src/main/res) over the libraries' (compiled by libs/unpack.sh) with
# Debian's aapt2: R classes of the app and of every library package go to target/generated-sources/r,
# the resource apk to target/app.ap_, and Robolectric's test_config.properties points at both.
set -euo pipefail
cd "$(dirname "$0")"
main=$(cd ../src/main && pwd)
libs=$(cd ../libs/target && pwd)
out=$(pwd)/target
rm -rf "$out/generated-sources/r" "$out/res-app" && mkdir -p "$out/generated-sources/r" "$out/res-app"
aapt2 compile --dir "$main/res" -o "$out/res-app/app.zip"
args=()
for z in "$libs"/res/*.zip; do args+=(-R "$z"); done
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$main/AndroidManifest.xml" \
    --java "$out/generated-sources/r" --auto-add-overlay "${args[@]}" -R "$out/res-app/app.zip" \
    --extra-packages "$(paste -sd: "$libs/extra-packages.txt")" --stable-ids "$main/stable-ids.txt" \
    "${assets[@]}" -o "$out/app.ap_"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$out/app.ap_
android_custom_package=uttarpradesh.citizen.app
PROPS
