#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aar-files/main/<artifactId>.aar (compile scope)
# and target/aar-files/test/<artifactId>.aar (test scope).
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/tmp"   # target/tmp = java.io.tmpdir of the tests

# unpack each AAR to target/aar/<artifactId> or target/aar-test/<artifactId>
rm -rf "$T/aar" "$T/aar-test"; mkdir -p "$T/aar" "$T/aar-test"
for f in "$T"/aar-files/main/*.aar; do unzip -qo "$f" -d "$T/aar/$(basename "$f" .aar)"; done
for f in "$T"/aar-files/test/*.aar; do unzip -qo "$f" -d "$T/aar-test/$(basename "$f" .aar)"; done

# AAR code: classes.jar (+ libs/*.jar) -> class-path directories
put_classes() { # $1 = aar root dir, $2 = class output dir
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}
for d in "$T"/aar/*/;      do put_classes "${d%/}" "$T/classes";      done
for d in "$T"/aar-test/*/; do put_classes "${d%/}" "$T/test-classes"; done

# AAR resources: app res first (wins), then libraries, dependents before their dependencies
order="com.android.support.design com.android.support.appcompat-v7 com.android.support.recyclerview-v7 com.android.support.transition"
dirs=""
for a in $order; do [ -d "$T/aar/$a" ] && dirs="$dirs $T/aar/$a"; done
for d in "$T"/aar/*/; do
  d="${d%/}"; case " $dirs " in *" $d "*) ;; *) dirs="$dirs $d";; esac
done

res_args=(-S src/main/res)
pkgs=()
for d in $dirs; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"

assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml $assets \
  "${res_args[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"
