#!/usr/bin/env python3
"""Links SRC (src/main/java) into OUT, less what the left-out list names.

usage: filter-src.py SRC LEFT_OUT_LIST OUT [TEST_SRC TEST_OUT]

Each line of the list is `PATH  REASON`: PATH is a file or folder under SRC, or a glob
(fnmatch: `*` also crosses `/`); blank lines and lines starting with # are skipped. An entry
`!PATH` takes a file back in that an earlier entry left out. kotlin-maven-plugin has no exclude
parameter, so the build compiles this linked copy. TEST_SRC (src/test/java) is linked whole to
TEST_OUT.

For work on one part, the environment variable SRC_ONLY (comma-separated path prefixes under
SRC, e.g. `com/avast/analytics,com/avast/hera`) limits both trees to files under those prefixes.
"""
import fnmatch, os, shutil, sys

src, listing, out = sys.argv[1:4]
rules = []
for line in open(listing, encoding="utf-8"):
    line = line.strip()
    if not line or line.startswith("#"):
        continue
    path = line.split(None, 1)[0]
    neg = path.startswith("!")
    rules.append((neg, path.lstrip("!").rstrip("/")))


def left_out(rel):
    out_ = False
    for neg, p in rules:
        if rel == p or rel.startswith(p + "/") or fnmatch.fnmatchcase(rel, p):
            out_ = not neg
    return out_


only = [p.strip().rstrip("/") for p in os.environ.get("SRC_ONLY", "").split(",") if p.strip()]


def link_tree(src, out, keep):
    if os.path.exists(out):
        shutil.rmtree(out)
    os.makedirs(out)
    kept = dropped = 0
    for root, _, files in os.walk(src):
        for f in files:
            s = os.path.join(root, f)
            rel = os.path.relpath(s, src)
            if not keep(rel) or only and not any(rel == p or rel.startswith(p + "/") for p in only):
                dropped += 1
                continue
            d = os.path.join(out, rel)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            try:
                os.link(s, d)
            except OSError:
                shutil.copy2(s, d)
            kept += 1
    return kept, dropped


kept, dropped = link_tree(src, out, lambda rel: not left_out(rel))
print(f"filter-src: {kept} files in the build, {dropped} left out" + (f" (SRC_ONLY={','.join(only)})" if only else ""))
if len(sys.argv) > 5 and os.path.isdir(sys.argv[4]):
    link_tree(sys.argv[4], sys.argv[5], lambda rel: True)
