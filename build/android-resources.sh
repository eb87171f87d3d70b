#!/usr/bin/env bash
# Android resource step of the Maven build (there is no Android Gradle plugin here):
# unpacks the AAR dependencies that maven-dependency-plugin copied to <build>/aars, puts their classes on the
# class path (<build>/classes), rewrites the few aapt2-only forms in a copy of their res/, runs Debian's aapt1
# over the app's and the libraries' resources, makes R for the app and each library package, packages the
# resources for Robolectric and writes Robolectric's test_config.properties.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
T=$(realpath -m "${1:-$ROOT/target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
EX=$T/aar; GEN=$T/generated-sources/r; CLS=$T/classes
mkdir -p "$EX" "$CLS"
res_args=(); lib_dirs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$EX/$n
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      cp -r "$d/res" "$d/res-fixed"
      find "$d/res-fixed" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
      find "$d/res-fixed" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ ! -f "$d/.classes" ]; then
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$d/classes"
    done
    [ -d "$d/classes" ] && python3 "$ROOT/build/jetify.py" "$d/classes" && cp -r "$d/classes/." "$CLS/"
    touch "$d/.classes"
  fi
  if [ -d "$d/res-fixed" ] && [ -n "$(ls -A "$d/res-fixed")" ]; then
    res_args+=(-S "$d/res-fixed"); lib_dirs+=("$d")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test ones) go to the test class path
mkdir -p "$T/test-classes"
for aar in "$T"/aars-test/*.aar; do
  [ -e "$aar" ] && [ ! -e "$T/aars/$(basename "$aar")" ] || continue
  unzip -q -o -d "$EX/test" "$aar" classes.jar && unzip -q -o -d "$T/test-classes" "$EX/test/classes.jar"
done
rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$ROOT/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" -F "$T/app-res.ap_"
APP_R=$GEN/com/aldavik/activity/R.java
# the older classes name the app's resources through com.aldavik.R (and AgentWeb 1.x's R): the same table
for pkg in com.aldavik com.just.library com.just.agentweb me.weyye.hipermission; do
  mkdir -p "$GEN/${pkg//.//}"; sed "s/^package com.aldavik.activity;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done
# each library's R holds the symbols of its R.txt that the table has (an R.txt may name its dependencies' older
# symbols), with the numbers of the app's table
awk '/public static final class/ { t = $5 } /public static final int/ { sub(/=.*/, "", $5); print t, $5 }' \
  "$APP_R" > "$T/app-r-symbols.txt"
for d in "${lib_dirs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  mkdir -p "$GEN/${pkg//.//}"
  sort -k2,2 -s "$d/R.txt" | awk -v pkg="$pkg" -v syms="$T/app-r-symbols.txt" '
    BEGIN { while ((getline l < syms) > 0) have[l] = 1; print "package " pkg ";\npublic final class R {" }
    !(($2 " " $3) in have) { next }
    { t = $2; if (t != cur) { if (cur != "") print "  }"; print "  public static final class " t " {"; cur = t }
      print "    public static final " $1 " " $3 " = com.aldavik.activity.R." t "." $3 ";" }
    END { if (cur != "") print "  }"; print "}" }' > "$GEN/${pkg//.//}/R.java"
done
# R is compiled here, before kotlinc: the given src/main/java/com/aldavik/activity/R.java is a copy of a generated
# class and stays out of the build
javac -nowarn -encoding UTF-8 -d "$CLS" $(find "$GEN" -name R.java)
# classes compiled earlier hold R's numbers inlined: when the numbers change, javac must compile everything again
sum=$(md5sum "$APP_R" | cut -d' ' -f1)
if [ "$(cat "$T/app-r.md5" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$T/maven-status/maven-compiler-plugin/compile/java-compile"; echo "$sum" > "$T/app-r.md5"
fi
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app-res.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.aldavik.activity
PROPS
# the dagger pass must run on every build (see the hilt-compile execution in pom.xml)
rm -rf "$T/maven-status/maven-compiler-plugin/compile/hilt-compile"
