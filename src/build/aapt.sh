#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (main ones in classes, test ones in test-classes) and runs aapt over the app's and the AARs' res.
# Usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

res_args=(-S src/main/res)
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  [ -d "$target/aars/$scope" ] || continue
  while IFS= read -r aar; do
    dir=$target/aar/${aar#$target/aars/}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
    fi
  done < <(find "$target/aars/$scope" -name '*.aar' | sort)
done

if ! out=$(aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -I "$framework" "${res_args[@]}" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview \
    -J "$target/generated-sources/r" -F "$target/resources.ap_" 2>&1); then
  echo "$out" >&2
  exit 1
fi
