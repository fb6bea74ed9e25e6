#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar
# onto the class path (compile scope: target/classes, test scope: target/test-classes), then runs
# aapt once over the app's resources and every AAR's res/ to make R and target/resources.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
fwres=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/classes $t/test-classes $t/aar-x $t/generated-sources/r
res_args=() pkgs=()
for scope in compile runtime provided test; do
  [ -d $t/aar/$scope ] || continue
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar); x=$t/aar-x/$name
    if [ ! -f $x/.done ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -qo "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $dest; done
      touch $x/.done
    fi
    if [ $scope != test ] && [ -d $x/res ] && [ -n "$(ls -A $x/res)" ]; then
      res_args+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml | head -1)")
    fi
  done
done
# the code's own packages that use their own R
pkgs+=(com.huawei.hms.sdk com.widget.circleprogressbar fm.jiecao.jcvideoplayer_lib)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fwres" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.apk
