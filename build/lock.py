#!/usr/bin/env python3
"""Writes the flat, pinned dependency list of android-libs/pom.xml.

usage: lock.py ROOTS_FILE > deps.xml

ROOTS_FILE holds one g:a:v[:aar] a line (# comments allowed). Maven cannot resolve the
AndroidX/Material POMs transitively (AAR dependencies named without <type>aar</type>,
exact version ranges, Kotlin-multiplatform shells), so this reads the POMs itself and
prints every artifact of the closure once, at one version, with wildcard exclusions.
Rules: a root keeps its version; otherwise the highest requested version wins; a
multiplatform shell X (whose POM only points at X-android / X-jvm) follows the version
chosen for its platform artifact, and X-android is left out where the root X is a whole
library; Kotlin's own stdlib artifacts follow kotlin-stdlib.
"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

REPO = "https://repo.maven.apache.org/maven2"
NS = "{http://maven.apache.org/POM/4.0.0}"
_cache = {}


CACHE = os.path.expanduser("~/.cache/lock-poms")
# JetBrains' desktop Compose and lifecycle redirects (from koin-compose-jvm) would put a second
# copy of androidx.compose.runtime / androidx.lifecycle classes on the class path
DROP_GROUPS = ("org.jetbrains.compose", "org.jetbrains.androidx", "org.jetbrains.skiko")
# protobuf-java (converter-protobuf's POM names it) is a second, full copy of com.google.protobuf beside the
# protobuf-javalite the Android libraries are built for: an app ships the lite one (Plaid Link's messages fail to verify otherwise)
DROP = {("com.google.protobuf", "protobuf-java")}


def get(url):
    if url not in _cache:
        f = os.path.join(CACHE, url.replace("/", "_").replace(":", "_"))
        if os.path.exists(f):
            _cache[url] = open(f, "rb").read() or None
            return _cache[url]
        try:
            with urllib.request.urlopen(url, timeout=60) as r:
                _cache[url] = r.read()
        except Exception:
            _cache[url] = None
        os.makedirs(CACHE, exist_ok=True)
        open(f, "wb").write(_cache[url] or b"")
    return _cache[url]


def pom_url(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def vkey(v):
    return [(1, int(p)) if p.isdigit() else (0, p) for p in re.split(r"[.\-]", v)]


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    def __init__(self, g, a, v):
        data = get(pom_url(g, a, v))
        self.ok = data is not None
        self.props, self.mgmt, self.deps, self.packaging = {}, {}, [], "jar"
        if not self.ok:
            return
        root = ET.fromstring(data)
        parent = root.find(NS + "parent")
        if parent is not None:
            p = pom(txt(parent, "groupId"), txt(parent, "artifactId"), txt(parent, "version"))
            self.props.update(p.props)
            self.mgmt.update(p.mgmt)
        self.props.update({"project.version": v, "project.groupId": g, "pom.version": v,
                           "version": v, "project.artifactId": a})
        pr = root.find(NS + "properties")
        if pr is not None:
            for c in pr:
                self.props[c.tag.replace(NS, "")] = (c.text or "").strip()
        self.packaging = txt(root, "packaging") or "jar"
        dm = root.find(NS + "dependencyManagement")
        if dm is not None and dm.find(NS + "dependencies") is not None:
            for d in dm.find(NS + "dependencies").findall(NS + "dependency"):
                dg, da, dv = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId")), self.sub(txt(d, "version"))
                if txt(d, "scope") == "import":
                    self.mgmt.update(pom(dg, da, dv).mgmt)
                elif dv:
                    self.mgmt.setdefault((dg, da), dv)
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds.findall(NS + "dependency"):
                scope = txt(d, "scope") or "compile"
                if scope not in ("compile", "runtime") or txt(d, "optional") == "true":
                    continue
                dg, da = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId"))
                dv = self.sub(txt(d, "version")) or self.mgmt.get((dg, da))
                if not dv:
                    continue
                m = re.fullmatch(r"\[([^,\]]+)(,[^\]]*)?\]", dv)
                if m:
                    dv = m.group(1)
                dv = dv.strip("[]()").split(",")[0]
                self.deps.append((dg, da, dv))

    def sub(self, s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


_poms = {}


def pom(g, a, v):
    if (g, a, v) not in _poms:
        _poms[(g, a, v)] = Pom(g, a, v)
    return _poms[(g, a, v)]


def shell_of(g, a, v, p):
    """X-android / X-jvm artifact that a multiplatform shell X points at, or None."""
    for dg, da, dv in p.deps:
        if dg == g and da in (a + "-android", a + "-jvm"):
            return da
    return None


def main(roots_file):
    roots = {}
    for line in open(roots_file):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")[:3]
            roots[(g, a)] = v
    best = dict(roots)
    todo = [(g, a, v) for (g, a), v in roots.items()]
    seen = set()
    while todo:
        with ThreadPoolExecutor(16) as ex:
            list(ex.map(lambda c: pom(*c), todo))
        nxt = []
        for g, a, v in todo:
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            cur = best.get((g, a))
            if (g, a) in roots and v != roots[(g, a)] or g.startswith(DROP_GROUPS) or (g, a) in DROP:
                continue
            if cur and cur != v and vkey(cur) > vkey(v):
                continue
            best[(g, a)] = v
            nxt.extend(pom(g, a, v).deps)
        todo = [c for c in nxt if c not in seen]
    out = []
    kotlin = best.get(("org.jetbrains.kotlin", "kotlin-stdlib"))
    for (g, a), v in sorted(best.items()):
        if g == "org.jetbrains.kotlin" and a.startswith("kotlin-stdlib"):
            v = kotlin
        p = pom(g, a, v)
        if not p.ok:
            print(f"<!-- no pom for {g}:{a}:{v} -->", file=sys.stderr)
            continue
        if p.packaging == "pom":
            continue
        if a.endswith(("-android", "-jvm")):
            base = a.rsplit("-", 1)[0]
            if (g, base) in roots and not shell_of(g, base, roots[(g, base)], pom(g, base, roots[(g, base)])):
                continue    # the root X is a whole library at its version: its X-android is a second copy
        plat = next((g + ":" + a + s for s in ("-android", "-jvm") if (g, a + s) in best), None)
        if plat and not ((g, a) in roots and not shell_of(g, a, v, p)):
            v = best[(g, plat.split(":")[1])]
            p = pom(g, a, v)
        out.append((g, a, v, "aar" if p.packaging == "aar" else None))
    # a POM's packaging may not name the file that is served (helpshift: jar vs aar; bundle)
    def served_type(c):
        g, a, v, typ = c
        base = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
        for t in ([typ] if typ else []) + [None, "aar"]:
            req = urllib.request.Request(base + "." + (t or "jar"), method="HEAD")
            try:
                urllib.request.urlopen(req, timeout=60).close()
                return (g, a, v, t)
            except Exception:
                pass
        print(f"<!-- no file for {g}:{a}:{v} -->", file=sys.stderr)
        return None
    with ThreadPoolExecutor(16) as ex:
        out = [c for c in ex.map(served_type, out) if c]
    print(f"<!-- {len(out)} artifacts, {sum(1 for o in out if o[3])} AARs: made by build/lock.py -->")
    for g, a, v, typ in out:
        t = "<type>aar</type>" if typ else ""
        print(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main(sys.argv[1])
