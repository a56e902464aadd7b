#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): puts the AARs' classes on the class path,
# runs Debian's aapt over the app's and the AARs' resources to make R.java and the resource apk,
# and tells Robolectric where the manifest and that apk are.
# Needs Debian's packages aapt and android-framework-res (.ci/run installs them).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    echo "android.sh: install Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
fi

rm -rf "$target/unpacked" "$target/generated-sources/r"
mkdir -p "$target/unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack the AARs of folder $1 into classes folder $2; with $3 = res, keep their resources for aapt
unpack() {
    local from=$1 classes=$2 keep=${3:-}
    for aar in "$from"/*.aar; do
        [ -e "$aar" ] || continue
        local dir="$target/unpacked/$(basename "$aar" .aar)"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes"
        done
        rm -f "$classes/META-INF/MANIFEST.MF"
        if [ "$keep" = res ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_dirs+=("-S" "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

res_dirs=()
packages=()
unpack "$target/aars" "$target/classes" res
unpack "$target/test-aars" "$target/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_dirs[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.braveRix
EOF
