#!/bin/bash
# Unpacks the AARs that Maven resolved (classes onto the class paths, assets merged) and runs
# Debian's aapt to make R for the app and its libraries and the resource apk Robolectric reads.
# Arguments: the build directory (target), framework-res.apk.
set -e
T=$1; FW=$2; BASE=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/aars" "$T/assets" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
RES=(); PKGS=(); n=0
compile=":$(cat "$T/aar-compile.txt"):"
for aar in $(tr ':' ' ' < "$T/aar-test.txt"); do
  n=$((n + 1)); d="$T/aars/$n"
  unzip -q -o "$aar" -d "$d"
  case "$compile" in *":$aar:"*) out="$T/classes";; *) out="$T/test-classes";; esac
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${RES[@]}" -A "$T/assets" -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_"
