#!/usr/bin/env bash
# Android resources and AAR class path without the Android Gradle Plugin.
# Run by Maven (generate-sources) after maven-dependency-plugin copied the AARs to target/aars/<scope>/.
#  1. unpack each AAR; its classes.jar (+ libs/*.jar) go into target/classes (test-scope AARs: target/test-classes)
#  2. patch AAR res for Debian's aapt v1 / API 29 framework-res
#  3. values/public.xml pinning the app's own resources to the ids of the checked-in R.java
#  4. aapt package -> target/resources.ap_ (+ R.txt); R.java for each library package, from its R.txt
#  5. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=${1:-.}; T=$BASE/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
APP_R=$BASE/src/main/java/${APP_PKG//.//}/R.java                  # checked in, ids fixed
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/app-res" "$T/generated-sources/aapt" "$T/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/aapt" "$T/generated-sources/aapt"

# 1. unpack
for f in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
done
rm -rf "$T"/classes/META-INF/MANIFEST.MF "$T"/classes/META-INF/versions "$T"/test-classes/META-INF/MANIFEST.MF

# 2. patch AAR res for aapt v1 (Android 10) against API 29
for r in "$T"/aar/*/res; do
  rm -rf "$r"/*-v3[1-9] "$r"/*-v3[1-9]-*          # API 31+ res: android:lStar, @android:color/system_* unknown to API 29
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec grep -l '"@id/' {} + | xargs -r sed -i 's#"@id/#"@+id/#g' || true
  if grep -rqs '<macro ' "$r"/values*; then                  # aapt2-only <macro>: inline @macro/NAME
    grep -rho '<macro name="[^"]*">[^<]*</macro>' "$r"/values* \
      | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1 \2#' \
      | while read -r n v; do v=${v//&/\\&}; printf 's#@macro/%s([^A-Za-z0-9_.]|$)#%s\\1#g\n' "$n" "$v"; done > "$T/aapt/macro.sed"
    grep -rl '@macro/' "$r" | xargs -r sed -i -E -f "$T/aapt/macro.sed"
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
  fi
done

# 3. public.xml: (type, name) the app's res defines  x  ids in the checked-in R.java
cp -r "$RES" "$T/app-res"
{
  for f in "$RES"/*/*; do                                    # file resources: res/<type>[-qualifiers]/<name>.<ext>
    t=$(basename "$(dirname "$f")"); t=${t%%-*}; [ "$t" = values ] && continue
    n=$(basename "$f"); echo "$t ${n%%.*}"
  done
  grep -rhoE '<(string|color|dimen|bool|integer|style|plurals|array|string-array|integer-array|attr|item)\s[^>]*>' "$RES"/values* \
    | awk '{ t = substr($1, 2); if (!match($0, /[ \t]name="[^"]+"/)) next; n = substr($0, RSTART + 7, RLENGTH - 8)
             if (t == "item") { if (!match($0, /type="[^"]+"/)) next; t = substr($0, RSTART + 6, RLENGTH - 7) }
             if (t ~ /-array$/) t = "array"; if (n !~ /^android:/) print t, n }'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$RES" | sed 's#@+id/#id #'
} | sort -u > "$T/aapt/app-res-names.txt"
awk '/static( final)? class [a-z_]+/ { match($0, /class [a-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
     /static( final)? int [A-Za-z0-9_]+ *= *0x/ { match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
       match($0, /0x[0-9a-fA-F]+/); print t, n, substr($0, RSTART, RLENGTH) }' "$APP_R" > "$T/aapt/app-r-ids.txt"
mkdir -p "$T/app-res/values"
awk 'NR == FNR { id[$1 " " $2] = $3; next }
     { k = $1 " " $2; gsub(/\./, "_", k)
       if ($1 == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", $2   # aapt v1 checks publics before it sees @+id in layouts
       if (k in id) printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, id[k]
       else print "android-res.sh: warning: " $1 "/" $2 " has no id in R.java" > "/dev/stderr" }' \
  "$T/aapt/app-r-ids.txt" "$T/aapt/app-res-names.txt" | { echo '<resources>'; cat; echo '</resources>'; } > "$T/app-res/values/public.xml"

# 4. aapt: app res first (it wins), then every AAR's res as overlay
args=(); for r in "$T"/aar/*/res; do args+=(-S "$r"); done
aapt package -f --auto-add-overlay -M "$MANIFEST" -S "$T/app-res" "${args[@]}" \
  -I "$FW" -F "$T/resources.ap_" -J "$T/aapt" --output-text-symbols "$T/aapt"
rm -f "$T/aapt/R.java"                                      # the app's R is the checked-in one
# safety net: every checked-in id that names a linked resource must be the id aapt gave it
awk 'NR == FNR { id[$2 " " $3] = tolower($4); next }
     (($1 " " $2) in id) && id[$1 " " $2] != tolower($3) { print "android-res.sh: R." $1 "." $2 " is " $3 " in R.java, aapt gave " id[$1 " " $2] > "/dev/stderr"; bad = 1 }
     END { exit bad }' "$T/aapt/R.txt" "$T/aapt/app-r-ids.txt"
# library R classes (what each AAR's R.txt names, with the ids aapt gave), like AGP's non-transitive R
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -f "$BASE/src/main/java/${pkg//.//}/R.java" ] && continue      # checked in (androidx.fragment): the project's own
  out=$T/generated-sources/aapt/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; typ[$2 " " $3] = $1; next }
    FNR == 1 { printf "package %s;\n\npublic final class R {\n", pkg }
    (($2 " " $3) in val) && !seen[$2 " " $3]++ { cls[$2] = cls[$2] sprintf("    public static final %s %s = %s;\n", typ[$2 " " $3], $3, val[$2 " " $3]) }
    END { for (c in cls) printf "  public static final class %s {\n%s  }\n", c, cls[c]; print "}" }' \
    "$T/aapt/R.txt" "$d/R.txt" > "$out"
done

# 5. Robolectric: binary resources from the apk aapt made
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath "$MANIFEST")
android_resource_apk=$(realpath "$T/resources.ap_")
android_custom_package=$APP_PKG
PROPS
