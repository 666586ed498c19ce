#!/usr/bin/env python3
"""R classes for the build.

usage: gen-r.py public  R_TXT SRC_DIR NAMES                 > public.xml
       gen-r.py classes R_TXT SRC_DIR AAR_DIR GEN_DIR APP_PACKAGE

R_TXT is aapt's --output-text-symbols table of the whole build. SRC_DIR is the linked source
tree that is compiled.

`public` (NAMES: `pkg:type/name` of each resource, as `aapt dump resources` spells them, dots
in style names kept) pins the ids of the committed R.java files: one <public> entry for each of their
fields whose resource is in the table (but attr and anim: see below).

`classes` writes, to GEN_DIR:
 * the app package's R: the whole table;
 * each AAR package's R: the names of its own R.txt;
 * each project package's R that the code names (an import, a full name, or `R.` inside the
   package): the fields of its committed R.java and the names that the code reads through it.
A committed R.java so superseded is taken out of SRC_DIR. A field that is in no resource keeps
its committed value, unless (a raw file) another resource now holds that id (aapt gives the unpinned ones the
free ids): then it gets an id that no resource holds, so that reading it fails as reading the absent
resource would; a name the code reads that is in no resource is left out (a compile error names it).
"""
import collections, os, re, sys

TYPES = ("anim animator array attr bool color dimen drawable font fraction id integer interpolator "
         "layout menu mipmap navigation plurals raw string style styleable transition xml").split()
FIELD = re.compile(r'public\s+static\s+(?:final\s+)?int(\[\])?\s+(\w+)\s*=\s*([^;]+);', re.S)
CLASS = re.compile(r'public\s+static\s+final\s+class\s+(\w+)\s*\{')


def read_table(p):
    out = {}
    for line in open(p, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            kind, typ, name, value = parts
            out[(typ, name)] = (kind, value.strip())
    return out


def committed(src):
    """package -> {(type, name): (kind, value)} of each committed R.java, and its path"""
    out, paths = {}, {}
    for root, _, files in os.walk(src):
        if "R.java" not in files:
            continue
        p = os.path.join(root, "R.java")
        t = open(p, encoding="utf-8").read()
        m = re.search(r'^\s*package\s+([\w.]+)\s*;', t, re.M)
        if not m or not re.search(r'\bclass\s+R\b', t):
            continue
        fields = {}
        spans = [(c.start(), c.group(1)) for c in CLASS.finditer(t)]
        for i, (start, typ) in enumerate(spans):
            end = spans[i + 1][0] if i + 1 < len(spans) else len(t)
            for f in FIELD.finditer(t, start, end):
                kind = "int[]" if f.group(1) else "int"
                value = re.sub(r'\s+', ' ', f.group(3).strip())
                if kind == "int" and value.lstrip("-").isdigit():
                    value = "0x%08x" % (int(value) & 0xffffffff)
                fields[(typ, f.group(2))] = (kind, value)
        out[m.group(1)] = fields
        paths[m.group(1)] = p
    return out, paths


REF = r'\.(' + "|".join(TYPES) + r')\.(\w+)'


def references(src):
    """package -> {(type, name)} read through that package's R anywhere in the code"""
    refs = collections.defaultdict(set)
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")) or f == "R.java":
                continue
            t = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            if "R." not in t and ".R" not in t:
                continue
            m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
            own = m.group(1) if m else ""
            alias = {"R": own}
            for im in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', t, re.M):
                alias[im.group(2) or "R"] = im.group(1)
            for a, pkg in alias.items():
                for r in re.finditer(r'(?<![\w.])' + re.escape(a) + REF, t):
                    refs[pkg].add((r.group(1), r.group(2)))
            for r in re.finditer(r'(?<![\w.])((?:[a-z_]\w*\.)+)R' + REF, t):
                refs[r.group(1).rstrip(".")].add((r.group(2), r.group(3)))
    refs.pop("android", None)
    return refs


def write_r(gen, pkg, fields):
    by_type = collections.defaultdict(list)
    for (typ, name), (kind, value) in sorted(fields.items()):
        by_type[typ].append((kind, name, value))
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"package {pkg};\n\n/** Made by build/gen-r.py from the resource table. */\npublic final class R {{\n  private R() {{}}\n")
        for typ in sorted(by_type):
            f.write(f"  public static final class {typ} {{\n    private {typ}() {{}}\n")
            for kind, name, value in by_type[typ]:
                if kind == "int[]":
                    f.write(f"    public static final int[] {name} = {value};\n")
                else:
                    f.write(f"    public static final int {name} = {value};\n")
            f.write("  }\n")
        f.write("}\n")


def main():
    mode, table_path, src = sys.argv[1:4]
    table = read_table(table_path)
    comm, paths = committed(src)
    if mode == "public":
        real = {}
        for line in open(sys.argv[4], encoding="utf-8"):
            typ, name = line.strip().split(":", 1)[1].split("/", 1)
            real[(typ, name.replace(".", "_"))] = name
        pins = {}
        for fields in comm.values():
            for (typ, name), (kind, value) in fields.items():
                # aapt v1 gives attr the first type id (0x01) and aborts otherwise, so attr
                # ids, and those of a type the committed files put at 0x01, cannot be pinned
                if (kind == "int" and typ not in ("styleable", "attr") and (typ, name) in table
                        and (int(value, 16) >> 16) & 0xff != 0x01):
                    pins[(typ, name)] = value
        print("<resources>")
        for (typ, name), value in sorted(pins.items()):
            if typ == "id":     # aapt wants a public id declared in values too
                print(f'  <item type="id" name="{name}"/>')
            print(f'  <public type="{typ}" name="{real.get((typ, name), name)}" id="{value}"/>')
        print("</resources>")
        return
    libs, gen, app_pkg = sys.argv[4:7]
    refs = references(src)
    lib_names = collections.defaultdict(set)
    for line in open(os.path.join(libs, "packages.txt")):
        pkg, d, _ = line.split()
        r = os.path.join(libs, d, "R.txt")
        if os.path.exists(r):
            lib_names[pkg].update(read_table(r).keys())
    packages = set(comm) | set(refs) | set(lib_names) | {app_pkg}
    held = {int(v, 16) for kind, v in table.values() if kind == "int" and v.startswith("0x")}
    absent = {}
    count = 0
    for pkg in sorted(packages):
        fields = {}
        for key, v in comm.get(pkg, {}).items():
            fields[key] = v
        wanted = (set(table) | refs.get(pkg, set())) if pkg == app_pkg else (lib_names.get(pkg, set()) | refs.get(pkg, set()))
        for typ, name in wanted:
            if typ == "navigation" and ("xml", name) in table and (typ, name) not in table:
                # a graph of res/navigation, compiled as xml/ (see gen-res.sh)
                fields[(typ, name)] = table[("xml", name)]
            elif (typ, name) in table:
                fields[(typ, name)] = table[(typ, name)]
                if typ == "styleable" and table[(typ, name)][0] == "int[]":
                    for (t2, n2), v2 in table.items():
                        if t2 == "styleable" and n2.startswith(name + "_"):
                            fields[(t2, n2)] = v2
            elif typ == "styleable" and "_android_" in name:
                # an android: attr that API 29 lacks (android:lStar): read the library's own attr
                alt = ("styleable", name.replace("_android_", "_", 1))
                if alt in table:
                    fields[(typ, name)] = table[alt]
        for key, (kind, value) in list(fields.items()):
            if key in table:
                fields[key] = table[key]
            elif (kind == "int" and key[0] == "raw" and (kind, value) == comm.get(pkg, {}).get(key)
                    and int(value, 16) in held):
                # its resource is absent and another one now holds its committed id: an id no
                # resource holds, so a read of it fails as the missing resource would
                fields[key] = (kind, absent.setdefault(key, "0x%08x" % next(
                    i for i in range(int(value, 16) | 0xffff, int(value, 16) & 0xffff0000, -1)
                    if i not in held and "0x%08x" % i not in absent.values())))
        if pkg in paths:
            os.remove(paths[pkg])
        write_r(gen, pkg, fields)
        count += 1
    print(f"gen-r: {count} R classes")


main()
