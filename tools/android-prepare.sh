#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after
# maven-dependency-plugin has copied every AAR dependency to target/aar/*.aar.
#   1. unpacks each AAR to target/aar/<name>/ and its classes (classes.jar, libs/*.jar)
#      into target/classes, so they are on the compile, test-compile and test class paths;
#   2. compiles src/main/res and every AAR's res with aapt2 and links them: R.java for the
#      app and for every library package -> target/generated-sources/r, resource APK ->
#      target/resources.ap_;
#   3. writes com/android/tools/test_config.properties, which Robolectric reads to find
#      the manifest and the resource APK (binary resource mode).
set -euo pipefail
out=${1:?usage: android-prepare.sh <build directory>}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$PWD/src/main/AndroidManifest.xml
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
extract() {  # extract ZIP DIR: unzip when installed, else the JDK's jar tool
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. AARs -> target/aar/<name>/, their classes -> target/classes
for aar in "$out"/aar/*.aar; do
  extract "$aar" "${aar%.aar}"
  for jar in "${aar%.aar}/classes.jar" "${aar%.aar}"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$out/classes"; fi
  done
done

# 2. aapt2: every library's res is an overlay; the app's res comes last, so it wins
mkdir -p "$out/res" "$out/generated-sources/r"
overlays=() assets=() packages=()
for dir in "$out"/aar/*/; do
  name=$(basename "$dir")
  if [ -n "$(ls -A "${dir}res" 2>/dev/null)" ]; then
    aapt2 compile --dir "${dir}res" -o "$out/res/$name.zip"
    overlays+=(-R "$out/res/$name.zip")
    packages+=("$(package_of "${dir}AndroidManifest.xml")")
  fi
  if [ -d "${dir}assets" ]; then assets+=(-A "${dir}assets"); fi
done
if [ -d stubs/res ]; then  # the library stand-ins' resources (stubs/, README)
  aapt2 compile --dir stubs/res -o "$out/res/stubs.zip"
  overlays+=(-R "$out/res/stubs.zip")
fi
aapt2 compile --dir src/main/res -o "$out/res/app.zip"
if [ -d src/main/assets ]; then assets+=(-A src/main/assets); fi
aapt2 link -I "$framework" --manifest "$manifest" --auto-add-overlay \
  "${overlays[@]}" -R "$out/res/app.zip" "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  --java "$out/generated-sources/r" -o "$out/resources.ap_"

# 3. Robolectric's build-system properties
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$(package_of "$manifest")
PROPS
