#!/usr/bin/env python3
"""Copies each AAR's res/ to OUT/<name>/res in a form that Debian's aapt (v1) and its
framework-res.apk (API 29) accept.  usage: aapt1-compat.py AAR_UNPACK_DIR OUT_DIR FRAMEWORK_RES_APK

aapt2-era constructs that aapt v1 rejects:
 * <id name="x"/>                    -> <item type="id" name="x"/>
 * <macro name="m">body</macro>      -> removed; every @macro/m -> body
 * format="..." on an <attr name="android:..."> inside a declare-styleable -> dropped
 * a declare-styleable naming the same <attr name="..."/> twice -> the first kept
 * every @+id/x of the AARs is also declared in OUT/_ids/res/values/ids.xml (forward references)
 * <dimen name="x">30%</dimen> -> <item type="dimen" format="fraction">
 * <string> with several non-positional %s/%d and no formatted="false" -> formatted="false"
API 30+ items that framework-res (API 29) lacks:
 * resource folders qualified -v30 and above are left out (the unqualified ones stay)
 * android:X attributes, <item name="android:X">, <attr name="android:X"> where the framework
   has no public attr X are dropped, and so is an element or attribute whose value names an
   @android: resource that the framework does not make public
The AARs themselves are never changed.
"""
import os, re, shutil, subprocess, sys

src, out, fw = sys.argv[1], sys.argv[2], sys.argv[3]
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID = re.compile(r'<id(\s+name="[^"]+")\s*/>')
ID2 = re.compile(r'<id(\s+name="[^"]+")\s*>\s*</id>')
STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
SIMPLE_ATTR = re.compile(r'[ \t]*<attr\s+name="([^"]+)"\s*/>[ \t]*\n?')
STRING = re.compile(r'<string\b([^>]*)>(.*?)</string>', re.S)
NONPOS = re.compile(r'%(?!\d+\$)[-#+ 0,(]*\d*(?:\.\d+)?[sdfxXoceEgGbBhH]')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")|(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"')
API = re.compile(r'-v(\d+)(?:-|$)')

# public resources of the framework
public = set()
dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x([0-9a-f]+)', dump):
    if int(m.group(3), 16) & 0x40000000:
        public.add((m.group(1), m.group(2)))
attrs = {n for t, n in public if t == "attr"}


def missing_ref(value):
    for m in re.finditer(r'[@?]android:(?:(\w+)/)?([\w.]+)', value):
        typ = m.group(1) or "attr"
        if (typ, m.group(2)) not in public:
            return True
    return False


LEAF = re.compile(r'<(\w[\w-]*)\b([^<>]*?)(?:/>|>([^<]*)</\1>)', re.S)
XMLATTR = re.compile(r'\s+([\w]+):([\w]+)\s*=\s*"([^"]*)"')


def fix_leaf(m):
    tag, attrs_, body = m.group(1), m.group(2), m.group(3) or ""
    nm = re.search(r'\bname="android:([\w]+)"', attrs_)
    if tag in ("item", "attr", "public") and nm and nm.group(1) not in attrs:
        return ""
    if tag != "attr" and missing_ref(body):
        return ""
    return m.group(0)


def fix_attrs(t):
    def one(a):
        if a.group(1) == "android" and a.group(2) not in attrs:
            return ""
        if missing_ref(a.group(3)):
            return ""
        return a.group(0)
    return re.sub(r'<[\w.-]+\b[^<>]*>', lambda tag: XMLATTR.sub(one, tag.group(0)), t)


dirs = []
for line in open(os.path.join(src, "packages.txt")):
    pkg, name, res = line.split()
    if res == "res":
        dirs.append(name)

macros = {}
for name in dirs:
    for root, _, files in os.walk(os.path.join(src, name, "res")):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()


def dedupe(m):
    seen = set()
    def keep(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        return a.group(0)
    inner = ANDROID_ATTR_FORMAT.sub(lambda a: (a.group(1) + a.group(2)) if a.group(1) else a.group(3), m.group(2))
    return m.group(1) + SIMPLE_ATTR.sub(keep, inner) + m.group(3)


def fix_string(m):
    attrs_, body = m.group(1), m.group(2)
    if "formatted=" not in attrs_ and len(NONPOS.findall(body.replace("%%", ""))) > 1:
        attrs_ += ' formatted="false"'
    return "<string" + attrs_ + ">" + body + "</string>"


changed = 0
if os.path.exists(out):
    shutil.rmtree(out)
for name in dirs:
    sroot = os.path.join(src, name, "res")
    for root, _, files in os.walk(sroot):
        rel = os.path.relpath(root, sroot)
        q = API.search(rel.split(os.sep)[0]) if rel != "." else None
        if q and int(q.group(1)) > 29:
            continue
        droot = os.path.join(out, name, "res", rel)
        os.makedirs(droot, exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(droot, f)
            if not f.endswith(".xml"):
                shutil.copy2(s, d)
                continue
            t = open(s, encoding="utf-8").read()
            o = t
            if os.path.basename(root).startswith("values"):
                t = MACRO.sub("", t)
                t = ID.sub(r'<item type="id"\1/>', t)
                t = ID2.sub(r'<item type="id"\1/>', t)
                t = STRING.sub(fix_string, t)
                t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if "@macro/" in t:
                t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if "android:" in t:
                t = LEAF.sub(fix_leaf, t)
                t = fix_attrs(t)
            if os.path.basename(root).startswith("values"):
                t = STYLEABLE.sub(dedupe, t)
            changed += t != o
            open(d, "w", encoding="utf-8").write(t)
# aapt1 does not resolve forward references (@id/x before the @+id/x that makes it): declare every id
ids = set()
for root, _, files in os.walk(out):
    for f in files:
        if f.endswith(".xml"):
            ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(os.path.join(root, f), encoding="utf-8").read()))
os.makedirs(os.path.join(out, "_ids", "res", "values"), exist_ok=True)
with open(os.path.join(out, "_ids", "res", "values", "ids.xml"), "w") as fh:
    fh.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
print(f"aapt1-compat: {len(dirs)} res dirs, {len(macros)} macros, {changed} files rewritten")
