#!/bin/bash
# One copy of each ARouter injector: where the tree holds its own X$$ARouter$$Autowired (compiled
# from Kotlin), the copy that arouter-compiler generated is dropped.
B="$1"
cd "$B/generated-sources/kapt" 2>/dev/null || exit 0
find . -name '*$$ARouter$$Autowired.java' | while read -r f; do
  [ -f "$B/kotlin-classes/${f%.java}.class" ] && rm -f "$f"
done
exit 0
