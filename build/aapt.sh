#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res into one resource table) and runs
# Debian's aapt to make the R classes and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
RES_ARGS=()
PKGS="com.jalvivan.libbasecoreui:com.jalvivan.module_home"
unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$T/aars/main" ] && [ -e "$T/aars/main/$(basename "$aar")" ] && continue
    d="$T/aar-x/$(basename "$aar" .aar)"
    mkdir -p "$d" && (cd "$d" && jar xf "$(realpath "$OLDPWD/$aar")")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$(realpath "$OLDPWD/$j")")
    done
    rm -rf "$2/META-INF"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 does not read two aapt2 forms
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      RES_ARGS+=(-S "$d/res")
    fi
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"
# R classes only for the packages whose R the libraries' classes use
USED=$(grep -rhoa '[a-z][a-z0-9_/]*/R\$[a-z]' "$T/classes" "$T/test-classes" 2>/dev/null | sed 's#/R\$.##' | grep -v '^android$' | sort -u | tr / . | tr '\n' :)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$PKGS:${USED%:}"
