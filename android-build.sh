#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after dependency:build-classpath wrote
# target/aars-main.txt and target/aars-test.txt (':'-separated AAR paths, in Maven's order).
#  1. unpack every AAR under target/aar/
#  2. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  3. aapt v1: app res + every main AAR's res -> app R.java (target/generated-sources/r),
#     a binary resources apk with the assets (target/resources.ap_) and R.txt
#  4. an R.java for each library package, with the names its own R.txt lists and the app's ids
#  5. com/android/tools/test_config.properties for Robolectric's binary resources mode
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=${1:-$base/target}
gen=$t/generated-sources/r
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$gen"

IFS=: read -r -a main_aars < <(cat "$t/aars-main.txt"; echo)
IFS=: read -r -a all_aars < <(cat "$t/aars-test.txt"; echo)

res_args=(-S "$base/src/main/res")
libs=()
for aar in "${all_aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  dest=$t/test-classes
  for m in "${main_aars[@]}"; do [ "$m" = "$aar" ] && dest=$t/classes && break; done
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  [ "$dest" = "$t/classes" ] || continue        # test-only AARs: classes only
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 knows no <id> tag, rejects a format on an android: attr in a declare-styleable,
    # and takes no forward reference @id/x to an @+id/x further down a layout
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
  fi
  [ -s "$dir/R.txt" ] && libs+=("$dir")          # the library's classes use an R of their own
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$fw" \
  -J "$gen" --output-text-symbols "$t" \
  -F "$t/resources.ap_"

for dir in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  out=$gen/${pkg//.//}/R.java
  [ -f "$out" ] && continue                      # two AARs, one package
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }  # app R.txt: type name -> id
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (type in body) print "  public static final class " type " {\n" body[type] "  }"
      print "}" }' "$t/R.txt" "$dir/R.txt" > "$out"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
PROPS
