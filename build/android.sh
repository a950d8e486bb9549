#!/usr/bin/env bash
# Android steps of the Maven build (run by exec-maven-plugin at process-sources):
# unpack the AARs, link all resources with aapt into R classes and a resources apk, compile the
# Kotlin sources (with the synthetic-view plugin) into target/classes, then add the AARs' classes.
# Arguments: the framework-res.apk to link against, the class path of the plain jar dependencies.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=$1; JARS=$2
T=$PWD/target
APP_ID=com.liveearthmaps.livelocations.gpsnavigation.livestreetview
APP_R_PACKAGE=$APP_ID:com.preference

unpack() { # $1: folder of .aar files, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$d/res" ]; then
      # aapt 1 rejects a format on redefined android: attributes, and knows no API above 29.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g; s/<attr name="android:([^"]*)" format="[^"]*"/<attr name="android:\1"/g' {} +
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    fi
  done
}
unpack "$T/aars/main" "$T/aar-classes"
unpack "$T/aars/test" "$T/test-classes"

res_args=(-S src/main/res); packages=$APP_R_PACKAGE
for aar in "$T"/aars/main/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  packages+=:$package
  # The old support library's resources clash with androidx core's; its R takes core's ids.
  [[ $package == android.support.* ]] || res_args+=(-S "$d/res")
done
mkdir -p "$T/generated-sources/r"
# As on a device, the application id replaces the manifest's package; the code's package stays.
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  --rename-manifest-package "$APP_ID" -I "$FRAMEWORK" "${res_args[@]}" -J "$T/generated-sources/r" --extra-packages "$packages" \
  -F "$T/resources.ap_"

mkdir -p "$T/classes" "$T/test-classes/com/android/tools"
echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"

java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect \
  -jvm-target 11 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -d "$T/classes" -classpath "$JARS:$T/aar-classes" \
  -Xplugin="$T/kotlinc/android-extensions.jar" \
  -P plugin:org.jetbrains.kotlin.android:package=com.example.liveearthmap \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  src/main/java stubs/java "$T/generated-sources/r"
cp -r "$T/aar-classes/." "$T/classes/"
