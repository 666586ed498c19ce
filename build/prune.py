#!/usr/bin/env python3
"""Finds the files that do not compile yet and puts them on the left-out list.

usage: prune.py LOG LEFT_OUT_LIST [SRC_PREFIX]

Reads a Maven log, takes each file that kotlinc (`e: file:///…/src-main/X:line:col msg`) or javac
(`[ERROR] /…/src-main/X:[line,col] msg`) names in an error, and adds `X  does not compile
yet: <first message>` to the block (kept sorted by path) of the list between the lines `# >>> prune` and
`# <<< prune` (made at the end when absent). Prints how many it added. A developer tool: run the
build, then this, until the build passes.
"""
import re, sys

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
