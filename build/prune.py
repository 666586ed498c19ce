#!/usr/bin/env python3
"""Finds the files that do not compile yet and puts them on the left-out list.

usage: prune.py LOG LEFT_OUT_LIST
       prune.py --readmit SRC LEFT_OUT_LIST

Reads a Maven log, takes each file that kotlinc (`e: file:///…/src-main/X:line:col msg`) or javac
(`[ERROR] /…/src-main/X:[line,col] msg`) names in an error, and adds `X  does not compile
yet: <first message>` to the block (kept sorted by path) of the list between the lines `# >>> prune` and
`# <<< prune` (made at the end when absent). Prints how many it added. A developer tool: run the
build, then this, until the build passes.

--readmit takes out of the block each file whose first error names a class or function that a
file in the build (SRC, less the list) now declares: a try, for the next build to confirm.
"""
import os, re, sys


def readmit(src, listing):
    text = open(listing, encoding="utf-8").read()
    head, rest = text.split("# >>> prune", 1)
    block, tail = rest.split("# <<< prune", 1)
    lines = block.split("\n")
    out = {l.split(None, 1)[0] for l in lines[1:] if l.strip()}
    declared = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in out or not f.endswith((".kt", ".java")):
                continue
            t = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            declared.update(re.findall(r'\b(?:enum\s+class|class|interface|object|enum|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', t))
    keep = [lines[0]]
    for l in lines[1:]:
        m = re.search(r"Unresolved reference '(\w+)'|symbol: +(?:class|variable|method) (\w+)", l)
        if l.strip() and not (m and (m.group(1) or m.group(2)) in declared):
            keep.append(l)
    open(listing, "w", encoding="utf-8").write(head + "# >>> prune" + "\n".join(keep) + "\n# <<< prune" + tail)
    print(f"readmit: {len(lines) - len(keep)} files back for a try")


if sys.argv[1] == "--readmit":
    readmit(sys.argv[2], sys.argv[3])
    sys.exit(0)
log, listing = sys.argv[1:3]
marker = "/target/src-main/"
errors = {}
lines_ = open(log, encoding="utf-8", errors="replace").read().split("\n")
for i, line in enumerate(lines_):
    m = re.search(r'(?:e: )?file://(\S+?\.kt|\S+?\.java):\d+:\d+ (.*)', line) or \
        re.search(r'While analysing (\S+?\.kt):\d+:\d+: (.*)', line) or \
        re.search(r'\[ERROR\] (\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)', line)
    if m and marker in m.group(1):
        rel = m.group(1).split(marker, 1)[1]
        msg = m.group(2).strip()
        for nxt in lines_[i + 1:i + 3]:     # javac names the symbol on the next lines
            if re.match(r'\s*(\[ERROR\])?\s*(symbol|location):', nxt):
                msg += " (" + re.sub(r'\s+', ' ', nxt.replace("[ERROR]", "").strip()) + ")"
                break
        errors.setdefault(rel, msg.replace("\t", " ")[:160])
text = open(listing, encoding="utf-8").read()
if "# >>> prune" not in text:
    text = text.rstrip("\n") + "\n\n# >>> prune: files that did not compile (first error), made by build/prune.py\n# <<< prune\n"
head, rest = text.split("# >>> prune", 1)
block, tail = rest.split("# <<< prune", 1)
lines = block.split("\n")
have = {l.split(None, 1)[0] for l in lines[1:] if l.strip()}
new = [f"{p}  does not compile yet: {msg}" for p, msg in sorted(errors.items()) if p not in have]
block = "\n".join([lines[0]] + sorted([l for l in lines[1:] if l.strip()] + new)) + "\n"
open(listing, "w", encoding="utf-8").write(head + "# >>> prune" + block + "# <<< prune" + tail)
print(f"prune: {len(errors)} files with errors, {len(new)} added")
