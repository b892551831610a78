#!/usr/bin/env bash
# Called by Maven (antrun, generate-sources). Unpacks the AARs that maven-dependency-plugin copied
# into target/aars: their classes go to target/classes, their res/ and manifest stay for aapt.
# Then Debian's aapt makes the R classes (the app's two packages and every AAR's package, one
# resource table) and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf "$out/aar-res" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/aar-res" "$out/generated-sources/r"
res=()
pkgs=(com.game.humpbackwhale.recover.master)
for aar in "$out"/aars/*.aar; do
  dir="$out/aar-res/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d "$out/classes"
  fi
  if [ -d "$dir/res" ]; then
    # Debian's aapt refuses <id name="x"/>; it takes the older <item type="id" name="x"/>.
    find "$dir/res" -path '*values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # src/main/java/androidx/lifecycle/runtime/R.java is that package's R.
  if [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.runtime ]; then
    pkgs+=("$pkg")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
