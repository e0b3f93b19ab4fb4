#!/bin/bash
# Build step (run by Maven in generate-sources): AAR classes onto the class path, AAR resources
# made readable by aapt v1, then R for every package that the code reads R from, and the
# resource package that Robolectric loads.
set -euo pipefail
B="$1"; ROOT="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
for f in "$B"/aars/*.aar; do
  n="$(basename "$f" .aar)"; d="$B/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$B/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class'
  done
  if [ -d "$d/res" ]; then
    # Qualifiers newer than Debian's framework-res are dropped.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]\(-.*\)?' -exec rm -rf {} +
    # aapt2-only forms: <id name=".."/>, and a format on re-declared android: attrs.
    find "$d/res" -path '*values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;  s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g; s/\s*<attr name="android:lStar"\s*\/>//g; s/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g; s/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/$1/g'
    # <macro> (aapt2 only): each @macro/x reference takes the macro's value.
    if grep -rqs '<macro ' "$d/res"; then
      perl -0ne 'while(/<macro name="([^"]+)">([^<]*)<\/macro>/g){print "$1\t$2\n"}' "$d"/res/values*/*.xml > "$d/macros.tsv"
      find "$d/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e 'BEGIN{local $/="\n";open(M,"<","'"$d"'/macros.tsv");while(<M>){chomp;my($k,$v)=split(/\t/);$m{$k}=$v}} s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/([A-Za-z0-9_]+)/$m{$1}/g'
    fi
  fi
  touch "$d/.done"
done
# Every @id/x referenced anywhere, pre-declared (aapt v1 rejects forward references).
IDS="$B/ids-res/values"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$ROOT/src/main/res" "$B"/aar/*/res 2>/dev/null | sed 's/@id\///' | sort -u | sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/ids.xml"
RES=(-S "${APP_RES:-$ROOT/src/main/res}"); PKGS="com.xiaomi:com.lzy.ninegrid"
for d in "$B"/aar/*/; do
  case "$d" in *support-compat*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    p="$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    PKGS="$PKGS:$p"
  elif [ -s "$d/R.txt" ]; then
    p="$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    PKGS="$PKGS:$p"
  fi
done
RES+=(-S "$B/ids-res")
ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" -F "$B/resources.ap_" \
  --custom-package com.renravan.main --extra-packages "$PKGS"
# The first commit's R classes of these packages stay as they are (common's ids are fixed by res/values/public.xml).
rm -f "$B/generated-sources/r/com/elrania/base/R.java" "$B/generated-sources/r/com/elrania/im/R.java"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.renravan.main
P
