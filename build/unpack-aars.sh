#!/bin/bash
# unpack-aars.sh AARS_DIR UNPACK_DIR CLASSES_DIR
# Unzips each AAR to UNPACK_DIR/<name>/, its classes.jar and libs/*.jar into CLASSES_DIR, and
# lists "<manifest package> <name> <res|->" in UNPACK_DIR/packages.txt for the resource step.
set -euo pipefail
aars=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"; : > "$out/packages.txt"
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); d="$out/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.done"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; fi
    done
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    r=-; [ -d "$d/res" ] && r=res; echo "$p $n $r" >> "$out/packages.txt"
  fi
done
rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
