#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the
# class path (target/classes, test AARs into target/test-classes) and runs
# Debian's aapt over the app's and the libraries' resources: it writes the
# resource apk Robolectric loads and the libraries' R classes.
set -euo pipefail
target=$1
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
res_args=()
packages=()
for kind in main test; do
  [ -d "$aars/$kind" ] || continue
  out=$target/classes
  [ "$kind" = test ] && out=$target/test-classes
  for aar in "$aars/$kind"/*.aar; do
    dir=$aars/unpacked/$kind/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      # aapt1 reads no <id name="x"/>
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" \
  -J "$target/generated-sources/aapt" \
  --custom-package androidx.appcompat --extra-packages "$extra" \
  -F "$target/resources.ap_"
