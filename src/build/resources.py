#!/usr/bin/env python3
"""Writes the resources the code names and src/main/res lacks, in their plainest working form.

  python3 src/build/resources.py

- layouts: each R.layout.X gets the views its users look up or bind (findViewById, @BindView,
  ButterKnife's _ViewBinding, BaseViewHolder.getView/setText), with the types they cast to, in a
  vertical LinearLayout. An id goes to the layout named last before it in the file (a holder's
  inflate, then its findViewById); a _ViewBinding's ids go to its target's first layout.
- ids.xml: the ids that no layout holds. colors, dimens, anims, mipmaps and drawables: a value or
  a solid placeholder shape, told apart by colour (a selected/checked state is coloured, a normal
  one grey). Existing files and values are kept: hand-written resources win.
Strings and arrays are written by hand (res/values/strings.xml, arrays.xml): it lists the ones missing.
"""
import colorsys, hashlib, os, re, struct, sys, zlib

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
REF = re.compile(r"\bR\.(layout|id)\.(\w+)")
WIDGETS = {"View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView", "WebView"}
SUPPORT = {"RecyclerView": "android.support.v7.widget.RecyclerView", "Toolbar": "android.support.v7.widget.Toolbar",
           "CardView": "android.support.v7.widget.CardView", "ViewPager": "android.support.v4.view.ViewPager",
           "NestedScrollView": "android.support.v4.widget.NestedScrollView",
           "SwipeRefreshLayout": "android.support.v4.widget.SwipeRefreshLayout",
           "DrawerLayout": "android.support.v4.widget.DrawerLayout",
           "AppBarLayout": "android.support.design.widget.AppBarLayout",
           "CoordinatorLayout": "android.support.design.widget.CoordinatorLayout",
           "CollapsingToolbarLayout": "android.support.design.widget.CollapsingToolbarLayout",
           "TabLayout": "android.support.design.widget.TabLayout",
           "ConstraintLayout": "android.support.constraint.ConstraintLayout"}
SETTERS = {"setText": "TextView", "setTextColor": "TextView", "setImageResource": "ImageView",
           "setImageBitmap": "ImageView", "setChecked": "CheckBox"}
TALL = ("RecyclerView", "ViewPager", "SmartRefreshLayout", "WebView", "FrameLayout", "ScrollView",
        "NestedScrollView", "TXCloudVideoView", "SuperPlayerView")


def java_files():
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if f.endswith(".java") and not f.endswith(".2.java"):
                yield os.path.join(d, f)


def view_type(src, imports, pkg, rid, pos):
    """The type the code gives the view with this id at this place, or None."""
    line = src[src.rfind("\n", 0, pos) + 1:src.find("\n", pos)]
    after = src[pos:pos + 400]
    m = re.search(r"R\.id\.%s\s*,\s*\"[^\"]*\"\s*,\s*(\w+)\.class" % rid, after)
    if m:
        return m.group(1)
    m = re.search(r"\(\s*(\w+)\s*\)\s*[\w.()]*findViewById\(\s*R\.id\.%s\b" % rid, line) or \
        re.search(r"\b([A-Z]\w*)\s+\w+\s*=\s*[\w.()]*(?:findViewById|getView)\(\s*R\.id\.%s\b" % rid, line) or \
        re.search(r"@BindView\(\s*R\.id\.%s\s*\)\s*(?:public |protected |private )?([A-Z]\w*)" % rid, src[pos - 12:pos + 300])
    if m:
        return m.group(1)
    m = re.search(r"\b(\w+)\s*=\s*[\w.()]*findViewById\(\s*R\.id\.%s\b" % rid, line)
    if m:
        d = re.search(r"\b([A-Z]\w*)(?:<[^>]*>)?\s+%s\s*[;=]" % re.escape(m.group(1)), src)
        if d:
            return d.group(1)
    m = re.search(r"\.(\w+)\(\s*R\.id\.%s\b" % rid, line)
    return SETTERS.get(m.group(1)) if m else None


def qualify(t, imports, pkg):
    if t in WIDGETS or t is None:
        return t or "View"
    if t in SUPPORT:
        return SUPPORT[t]
    fq = imports.get(t)
    if fq and fq.startswith("android.widget."):
        return t
    if fq and fq.startswith("android.view."):
        return t
    if fq:
        return fq
    if os.path.exists(os.path.join(JAVA, pkg.replace(".", "/"), t + ".java")):
        return pkg + "." + t
    return t  # android.widget.X by default


def scan():
    layouts, ids, owner = {}, set(), {}
    files = sorted(java_files())
    first_layout = {}
    for f in files:
        src = open(f, encoding="utf-8", errors="replace").read()
        refs = list(REF.finditer(src))
        ls = [m.group(2) for m in refs if m.group(1) == "layout"]
        if ls:
            first_layout[os.path.basename(f)[:-5]] = ls[0]
    for f in files:
        src = open(f, encoding="utf-8", errors="replace").read()
        imports = dict((m.group(1).rsplit(".", 1)[1], m.group(1)) for m in re.finditer(r"^import ([\w.]+);", src, re.M))
        pkg = (re.search(r"^package ([\w.]+);", src, re.M) or [None, ""])[1]
        name = os.path.basename(f)[:-5]
        target = first_layout.get(name[:-len("_ViewBinding")]) if name.endswith("_ViewBinding") else None
        cur = target
        for m in REF.finditer(src):
            kind, res = m.groups()
            if kind == "layout":
                layouts.setdefault(res, {})
                cur = target or res
                continue
            ids.add(res)
            if cur:
                t = qualify(view_type(src, imports, pkg, res, m.start()), imports, pkg)
                views = layouts.setdefault(cur, {})
                if views.get(res, "View") == "View":
                    views[res] = t
    return layouts, ids


def layout_xml(views):
    out = ['<?xml version="1.0" encoding="utf-8"?>\n',
           '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"\n',
           '    android:layout_width="match_parent" android:layout_height="match_parent"\n',
           '    android:orientation="vertical">\n']
    for rid, t in sorted(views.items()):
        tall = t.rsplit(".", 1)[-1] in TALL
        h = 'android:layout_height="0dp" android:layout_weight="1"' if tall else 'android:layout_height="wrap_content"'
        out.append(f'  <{t} android:id="@+id/{rid}"\n      android:layout_width="match_parent" {h}/>\n')
    out.append("</LinearLayout>\n")
    return "".join(out)


def existing(kind):
    names = set()
    for d in os.listdir(RES):
        p = os.path.join(RES, d)
        if d.startswith("values"):
            for f in os.listdir(p):
                names |= set(re.findall(r'<(?:%s|item type="%s")\s+name="(\w+)"' % (kind, kind),
                                        open(os.path.join(p, f), encoding="utf-8").read()))
        elif d.split("-")[0] == kind:
            names |= {f.split(".")[0] for f in os.listdir(p)}
    return names


def colour(name, light=False):
    h = int(hashlib.md5(name.encode()).hexdigest()[:6], 16)
    if re.search(r"(^|_)(nor|normal|unselect\w*|un\w+|def|off|disable\w*|gray|grey)(_|$)", name):
        return (0x99, 0x99, 0x99) if not light else (0xe6, 0xe6, 0xe6)
    r, g, b = colorsys.hls_to_rgb((h % 360) / 360.0, 0.9 if light else 0.45, 0.7)
    return int(r * 255), int(g * 255), int(b * 255)


def png(path, rgb, size=24, round_=True):
    """A solid circle (an icon) or square (a background) of one colour on transparency."""
    rows = []
    c = (size - 1) / 2.0
    for y in range(size):
        row = b"\0"
        for x in range(size):
            inside = not round_ or (x - c) ** 2 + (y - c) ** 2 <= c * c
            row += bytes(rgb + (255,)) if inside else b"\0\0\0\0"
        rows.append(row)
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b"")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "wb").write(data)


def values_file(name, items):
    if not items:
        return
    p = os.path.join(RES, "values", name)
    body = open(p, encoding="utf-8").read().rsplit("</resources>", 1)[0] if os.path.exists(p) else \
        '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(p, "w", encoding="utf-8").write(body + "".join(items) + "</resources>\n")


def colour_value(name):
    known = {"white": "#FFFFFF", "black": "#000000", "transparent": "#00000000"}
    if name in known:
        return known[name]
    m = re.match(r"black_(\d+)$", name)
    if m:
        return "#%02X000000" % (int(m.group(1)) * 255 // 100)
    if re.search(r"title|text|desc", name):
        return "#%02X%02X%02X" % tuple(v // 2 for v in colour(name))  # dark enough to read on white
    return "#%02X%02X%02X" % colour(name)


def main():
    src = "\n".join(open(f, encoding="utf-8", errors="replace").read() for f in java_files())
    used = lambda kind: set(re.findall(r"\bR\.%s\.(\w+)" % kind, src))
    layouts, ids = scan()
    have = existing("layout")
    os.makedirs(os.path.join(RES, "layout"), exist_ok=True)
    placed = set()
    for name, views in layouts.items():
        placed |= set(views)
        if name not in have:
            open(os.path.join(RES, "layout", name + ".xml"), "w").write(layout_xml(views))
    have_ids = existing("id")
    values_file("ids.xml", [f'  <item type="id" name="{i}"/>\n' for i in sorted(ids - placed - have_ids)])
    values_file("colors.xml", [f'  <color name="{c}">{colour_value(c)}</color>\n'
                               for c in sorted(used("color") - existing("color"))])
    dimen = lambda n: (re.search(r"(\d+)$", n).group(1) + "dp") if re.search(r"_(\d+)$", n) else \
        ("14sp" if "text" in n else "12dp")
    values_file("dimens.xml", [f'  <dimen name="{d}">{dimen(d)}</dimen>\n' for d in sorted(used("dimen") - existing("dimen"))])
    for a in sorted(used("anim") - existing("anim")):
        into = re.search(r"in$|to_current", a) is not None
        frm, to = ("100%p", "0") if into else ("0", "100%p")
        os.makedirs(os.path.join(RES, "anim"), exist_ok=True)
        open(os.path.join(RES, "anim", a + ".xml"), "w").write(
            '<?xml version="1.0" encoding="utf-8"?>\n<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
            f'    android:duration="250" android:fromYDelta="{frm}" android:toYDelta="{to}"/>\n')
    for kind in ("drawable", "mipmap"):
        for d in sorted(used(kind) - existing(kind)):
            bg = re.search(r"(^|_)(bg|background|shape|line|divider|cover|banner|placeholder)(_|$)", d) is not None
            png(os.path.join(RES, kind, d + ".png"), colour(d, light=bg), round_=not bg)
    for kind in ("string", "array"):
        miss = sorted(used(kind) - existing(kind) - existing("string-array"))
        if miss:
            print(f"{kind}s to write by hand: {len(miss)}: {' '.join(miss)}", file=sys.stderr)


if __name__ == "__main__":
    main()
