#!/usr/bin/env bash
# Android resource + AAR step for a Maven build (no Android SDK, no Gradle).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied each AAR to target/aar-files.
#  1. puts every AAR's classes.jar (and libs/*.jar) into target/classes, so kotlinc, javac and surefire see them
#  2. runs Debian's aapt: R.java for the app package and (same ids) for every AAR package, R.txt, resource APK
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; EXTRA_APP_PKGS=${4:-}
AARS=$TARGET/aars
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# --- 0. unpack AARs (maven-dependency-plugin has no unarchiver for type aar) ------------
unz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2" "${@:3}"; else mkdir -p "$2"; (cd "$2" && jar xf "$1" "${@:3}"); fi; }
# aapt v1 does not know some aapt2-only syntax that newer AARs use in res/: rewrite it in the unpacked copy
fix_res() {
  local r=$1; [ -d "$r" ] || return 0
  # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
  grep -rlZ --include='*.xml' '<id ' "$r" | xargs -0 -r perl -0pi -e 's#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g' || true
  # format="..." on an android: attr inside a declare-styleable (constraintlayout 2.1/2.2) is a redefinition for aapt v1
  grep -rlZ --include='*.xml' 'name="android:' "$r" | xargs -0 -r perl -pi -e 's#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g; s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g' || true
  # <dimen name="x">30%</dimen> is a fraction: aapt v1 only takes it as <item type="dimen" format="fraction">
  grep -rlZ --include='*.xml' '%</dimen>' "$r" | xargs -0 -r perl -pi -e 's#<dimen\s+name="([^"]+)"\s*>([-0-9.]+%p?)</dimen>#<item name="$1" type="dimen" format="fraction">$2</item>#g' || true
  # <macro name="m">value</macro> (material 1.9+): inline every @macro/m and drop the macro definitions
  if grep -rqs --include='*.xml' '<macro' "$r"; then
    perl -e 'use File::Find; my (%m,@f); find(sub{push @f,$File::Find::name if /\.xml$/},$ARGV[0]);
      for my $f (@f){open my $h,"<",$f; local $/; my $s=<$h>; while($s=~/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg){$m{$1}=$2}}
      for my $f (@f){open my $h,"<",$f; local $/; my $s=<$h>; close $h; my $o=$s;
        $s=~s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\n?//sg;
        for (1..5){ $s=~s/\@macro\/([\w.]+)/exists $m{$1}?$m{$1}:"\@macro\/$1"/ge }
        if($s ne $o){open my $w,">",$f; print $w $s; close $w}}' "$r"
  fi
}
# aapt v1 cannot resolve @id/x when the @+id/x that creates it is in a file compiled later (aapt2 can):
# declare every @+id/ and @id/ name of a res dir as <item type="id"> in values/zz_generated_ids.xml
gen_ids() {
  local r=$1; [ -d "$r" ] || return 0
  perl -e 'use File::Find; my $r=$ARGV[0]; my (%ids,%decl);
    find(sub{ return unless /\.xml$/; open my $h,"<",$_; local $/; my $s=<$h>;
      if($File::Find::dir=~m{/values[^/]*$}){ $decl{$1}=1 while $s=~/<item\s+[^>]*type="id"[^>]*name="([^"]+)"/g; $decl{$1}=1 while $s=~/<item\s+[^>]*name="([^"]+)"[^>]*type="id"/g; }
      else { $ids{$1}=1 while $s=~/\@\+?id\/([\w.]+)/g } }, $r);
    my @n=grep{!$decl{$_}} sort keys %ids; exit 0 unless @n; mkdir "$r/values";
    open my $w,">","$r/values/zz_generated_ids.xml"; print $w "<resources>\n"; print $w "  <item type=\"id\" name=\"$_\"/>\n" for @n; print $w "</resources>\n";' "$r"
}
mkdir -p "$AARS"
for a in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  [ -f "$AARS/$n/.done" ] && [ "$AARS/$n/.done" -nt "$a" ] && continue
  rm -rf "$AARS/$n"; unz "$a" "$AARS/$n"; fix_res "$AARS/$n/res"; gen_ids "$AARS/$n/res"; touch "$AARS/$n/.done"
done

# --- 1. AAR classes ---------------------------------------------------------------
mkdir -p "$TARGET/classes"
stamp=$TARGET/aars/.classes-unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -name '*.jar' -newer "$stamp" -print -quit)" ]; then
  for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unz "$j" "$TARGET/classes"
  done
  touch "$stamp"
fi

# --- 2. aapt ---------------------------------------------------------------------------
# Debian's aapt (v1) has no "navigation" resource type: stage the app's res with navigation*/ moved to xml*/
# (NavInflater reads any compiled XML resource), then add an R.navigation class with those ids below.
STAGE=$TARGET/android/res-app
rm -rf "$STAGE"; mkdir -p "$TARGET/android"; cp -r "$BASE/src/main/res" "$STAGE"
NAVS=()
for d in "$STAGE"/navigation*; do
  [ -d "$d" ] || continue
  q=${d##*/navigation}; mkdir -p "$STAGE/xml$q"
  for f in "$d"/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$STAGE/xml$q/$n.xml" ] && { echo "res/navigation$q/$n.xml clashes with res/xml$q/$n.xml" >&2; exit 1; }
    mv "$f" "$STAGE/xml$q/"; NAVS+=("$n")
  done
  rmdir "$d"
done
# ids pinned for type navigation in public.xml cannot be kept (the type does not exist for aapt v1): drop them
grep -l 'type="navigation"' "$STAGE"/values*/*.xml 2>/dev/null | xargs -r sed -i '/type="navigation"/d' || true
# @navigation/<graph> -> @xml/<graph>
if [ ${#NAVS[@]} -gt 0 ]; then
  pat=$(printf '%s|' "${NAVS[@]}"); pat=${pat%|}
  grep -rlZ --include='*.xml' '@navigation/' "$STAGE" | xargs -0 -r perl -pi -e "s#\@navigation/($pat)\b#\@xml/\$1#g" || true
fi
gen_ids "$STAGE"
RES_ARGS=(-S "$STAGE")
PKGS=()
for d in "$AARS"/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] || continue
  [ "$p" = "$PKG" ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  # an R class is needed for every library that has resources or an R.txt (its code may reference R of deps)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# framework resources newer than Debian's API 29 framework-res.apk that AARs reference (android:lStar, system colors):
# declared with their real public ids in a small package "android" (0x01) given to aapt as a second -I.
aapt package -f -x -M "$BASE/tools/framework-extra/AndroidManifest.xml" -S "$BASE/tools/framework-extra/res" -F "$OUT/framework-extra.apk"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$OUT/framework-extra.apk" \
  --custom-package "$PKG" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R classes for the AAR packages: every symbol of the AAR's own R.txt, with the final value from the merged R.txt
# (much smaller than aapt's --extra-packages, which copies the whole merged R into every package)
for d in "$AARS"/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  echo "$p $d/R.txt"
done | sort -u -k1,1 | while read -r p rtxt; do
  dir=$GEN/${p//.//}; mkdir -p "$dir"
  # several AARs can share a package (e.g. androidx.lifecycle): merge all their R.txt
  grep -h -- "" $(for d in "$AARS"/*/; do [ -s "$d/R.txt" ] && grep -q "package=\"$p\"" "$d/AndroidManifest.xml" && echo "$d/R.txt"; done) | \
  awk -v pkg="$p" -v merged="$OUT/R.txt" '
    BEGIN { while ((getline l < merged) > 0) { split(l, f, " "); key = f[2] " " f[3]; v = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; typ[key] = f[1] } }
    { key = $2 " " $3; if (!(key in val) || seen[key]++) next; t[$2] = t[$2] "        public static " (typ[key] == "int[]" ? "final int[] " : "final int ") $3 " = " val[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n    private R() {}"
          for (k in t) print "    public static final class " k " {\n        private " k "() {}\n" t[k] "    }"
          print "}" }' > "$dir/R.java"
done

# R.navigation for the staged navigation graphs (same ids as R.xml.<name>)
if [ ${#NAVS[@]} -gt 0 ]; then
  RJ=$GEN/${PKG//.//}/R.java
  { echo "    public static final class navigation {"
    for n in $(printf '%s\n' "${NAVS[@]}" | sort -u); do
      id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$OUT/R.txt")
      echo "        public static final int $n=$id;"
    done
    echo "    }"
    echo "}"; } > "$OUT/R-navigation.part"
  sed -i '$ d' "$RJ"   # drop the closing brace of class R
  cat "$OUT/R-navigation.part" >> "$RJ"
fi

# the app's R under each further package that its code imports (same resources, same ids)
for p in ${EXTRA_APP_PKGS//[:,]/ }; do
  dir=$GEN/${p//.//}; mkdir -p "$dir"
  sed "1,/^package /s/^package .*;/package $p;/" "$GEN/${PKG//.//}/R.java" > "$dir/R.java"
done

# --- 3. Robolectric config ---------------------------------------------------------------
CFG=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG" "$OUT/assets"
cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=${BASE}/src/main/assets
android_custom_package=$PKG
PROPS
echo "android-res: ${#PKGS[@]} library R packages, $(echo "${RES_ARGS[@]}" | grep -o -- '-S' | wc -l) res dirs"
