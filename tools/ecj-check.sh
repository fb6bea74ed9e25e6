#!/usr/bin/env bash
# Developer check that runs beside other builds: makes R with aapt in a private folder and compiles
# src/main/java and stubs/java with ECJ (-proceedOnError, no class output), then prints the figures.
# Needs one `mvn -B compile` first (for target/aar-x). Usage: tools/ecj-check.sh [log] [part]
set -eu
cd "$(dirname "$0")/.."
log=${1:-/tmp/ecj-check.$$.log}; part=${2:-}
work=$(mktemp -d); trap 'rm -rf "$work"' EXIT
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp=$(tr ':' '\n' < target/cp.txt | grep '\.jar$' | tr '\n' ':')$(ls target/aar-x/*/classes.jar target/aar-x/*/libs/*.jar 2>/dev/null | tr '\n' ':')
res=(); pkgs=()
for x in target/aar-x/*/; do
  case "$x" in *androidx.test*) continue;; esac
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res+=(-S "$x/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.huawei.hms.sdk com.widget.circleprogressbar fm.jiecao.jcvideoplayer_lib)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$work/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$work/r" || echo "aapt FAILED"
ecj=$(ls ~/.m2/repository/org/eclipse/jdt/ecj/3.36.0/ecj-3.36.0.jar)
java -Xmx3g -jar "$ecj" -1.8 -proceedOnError -nowarn -encoding UTF-8 -proc:none -d none -cp "$cp" -log "$log" \
  src/main/java stubs/java "$work/r" >/dev/null 2>&1 || true
echo "log: $log"
bash tools/figures.sh "$log" "$part"
