#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class paths,
# compiles the app's res/ and assets/ with every AAR's res/ into one resource APK through Debian's
# aapt, generates R for the app and each library package, and writes Robolectric's test config.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
    # Only the classes, resources and manifest; native libraries can't load here.
    rm -rf "${aar%.aar}"
    unzip -Z1 "$aar" | grep -E '^(classes\.jar|AndroidManifest\.xml|res/|libs/)' \
        | xargs -d '\n' unzip -qo -d "${aar%.aar}" "$aar"
done
for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
done
for jar in "$target"/aar-test/*/classes.jar; do
    unzip -qo "$jar" -d "$target/test-classes"
done

# aapt v1 rejects three forms in these AARs' res; each is mended as plain text in the unpacked copy.
find "$target"/aar/*/res/values -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$target"/aar/*/res -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
    aar=${aar%.aar}
    [ -d "$aar/res" ] && args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
    -A "$base/src/main/assets" -I "$framework" -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=quadevo.ttfmaker.ttfgenerate
EOF
