#!/usr/bin/env bash
# Prints the two compile figures from an ECJ log (default target/ecj.log): the problems left, and how many
# files of the first commit still have one. With a part name (shared/PARTS.files.tsv), also that part's files.
set -u
cd "$(dirname "$0")/.."
log=${1:-target/ecj.log}; part=${2:-}
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
probs=$(grep -oE '^[0-9]+ problems? \(' "$log" | tail -1 | grep -oE '^[0-9]+'); probs=${probs:-0}
grep -oE '^[0-9]+\. ERROR in [^ ]+' "$log" | sed 's/.* in //; s|^'"$PWD"'/||' | sort -u > /tmp/figures.$$.files
git ls-tree -r --name-only "$first" -- src/main/java | sort > /tmp/figures.$$.first
files=$(comm -12 /tmp/figures.$$.files /tmp/figures.$$.first | wc -l)
echo "compile problems left: $probs"
echo "first-commit files with a compile problem: $files of $(wc -l < /tmp/figures.$$.first)"
if [ -n "$part" ] && [ -f ../shared/PARTS.files.tsv ]; then
  awk -F'\t' -v p="$part" '$1==p {print $2}' ../shared/PARTS.files.tsv | sed 's|^|src/main/java/|; s|^src/main/java/src/main/java/|src/main/java/|' | sort > /tmp/figures.$$.part
  echo "part $part: $(comm -12 /tmp/figures.$$.files /tmp/figures.$$.part | wc -l) of $(wc -l < /tmp/figures.$$.part) files with a problem"
fi
rm -f /tmp/figures.$$.*
