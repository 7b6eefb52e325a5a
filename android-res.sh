#!/usr/bin/env bash
# android-res.sh BASEDIR BUILDDIR [ANDROID_ALL_JAR]
# Unpacks the AARs that maven-dependency-plugin copied into BUILDDIR/aars/ and turns them into:
#   BUILDDIR/classes/                      every classes.jar and libs/*.jar, extracted (javac, kotlinc, surefire see them)
#   BUILDDIR/generated-sources/r/          R.java for the app package and for every library package (Debian's aapt)
#   BUILDDIR/android/resources.ap_         compiled resources (resources.arsc + binary XML) for Robolectric
#   BUILDDIR/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
# Given ANDROID_ALL_JAR, it also builds BUILDDIR/fwext/fwext.apk: a second "android" package holding the
# attrs that API 30+ added (android:lStar ...) with their real ids, read from android.R$attr in that jar,
# so that aapt accepts androidx.core 1.7+ and what needs it.
set -euo pipefail
base=$(cd "$1" && pwd); out=$(mkdir -p "$2" && cd "$2" && pwd)
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
gen=$out/generated-sources/r
rm -rf "$gen" "$out/android"
fwext=()
if [ -n "${3:-}" ] && [ -f "$3" ]; then
  x=$out/fwext
  if [ ! -f "$x/fwext.apk" ]; then
    mkdir -p "$x/res/values"
    aapt dump resources "$fw" 2>/dev/null | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$x/old.txt"
    javap -constants -classpath "$3" 'android.R$attr' | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/\1 \2/p' |
      awk 'NR==FNR { old[$1]=1; next }
           FNR==1  { print "<resources>" }
           !($1 in old) { printf "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/><public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }
           END { print "</resources>" }' "$x/old.txt" - > "$x/res/values/attrs.xml"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$x/AndroidManifest.xml"
    aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$x/fwext.apk"
  fi
  fwext=(-I "$x/fwext.apk")
fi
mkdir -p "$gen" "$out/android" "$out/classes" "$out/test-classes/com/android/tools"

# Make an aapt2-era AAR res/ folder acceptable to Debian's aapt (v1, framework API 29).
fix_res() {
  local r=$1
  # qualifiers -v30 and up name framework resources API-29 aapt lacks (@android:color/system_*): drop them
  find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
  find "$r" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  # <macro> (material 1.7+): expand @macro/NAME in place, drop the definitions
  if grep -qs '<macro ' "$r"/values*/*.xml; then
    grep -ho '<macro name="[^"]*">[^<]*</macro>' "$r"/values*/*.xml |
      sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s~@macro/\1\\b~\2~g#' > "$r/../macros.sed"
    find "$r" -name '*.xml' -exec sed -i -E -f "$r/../macros.sed" -f "$r/../macros.sed" -e '/<macro name=/d' {} +
  fi
  # forward references to ids that a later @+id declares: aapt2 allows them, aapt (v1) does not
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

res=(-S "$base/src/main/res" -A "$base/src/main/assets")
pkgs=(us.zoom.prism)  # the design system's R class, made from the app's resources
for aar in "$out"/aars/*.aar; do
  d=$out/aar-unpacked/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$out/classes"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
done
# the meeting SDK's own R class (us.zoom.videomeetings.R), made from the app's resources
pkgs+=(us.zoom.videomeetings)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${res[@]}" -I "$fw" "${fwext[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$out/android/resources.ap_" 2> >(grep -v 'is beyond type entryCount' >&2)

# aapt (v1) keeps attr at type 0x01; the code names attrs as type 0x04: pins are written as 0x7f01NNNN, then moved
if grep -qs '<public type="attr"' "$base"/src/main/res/values*/*.xml; then
  python3 "$base/move-attrs.py" "$out/android/resources.ap_" "$gen" 0x04
fi

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/android/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "android-res.sh: $(( ${#res[@]} / 2 - 1 )) res folders, $(echo "$extra" | tr ':' '\n' | wc -l) library packages, R.java in $gen"
