#!/usr/bin/env python3
"""Finds which first-commit files compile now, and writes the rest as the compiler's excludes.

Compiles src/main/java, stubs/java and the generated R with javac, drops each file that has an
error, and repeats until the rest compiles; then writes the dropped files (a whole folder as
one pattern) between the EXCLUDES markers of pom.xml.
Needs `mvn -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first.
  python3 src/build/fixpoint.py            recompute and write the excludes
  python3 src/build/fixpoint.py --check F..  compile the built files plus F.. (files or folders)
                                            and print the errors in F..
"""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
MAIN = os.path.join(ROOT, "src/main/java")
ROOTS = [MAIN, os.path.join(ROOT, "stubs/java"), os.path.join(ROOT, "target/generated-sources/r")]
ERR = re.compile(r"^(/[^:]+\.java):\d+: error:")


SYMBOL = re.compile(r"^\s*symbol:\s+class (\w+)")


def sources():
    """Every source file but the second copies (X.2.java), which stay out as one pattern."""
    out = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(".java") and not f.endswith(".2.java")]
    return sorted(out)


def classpath():
    """The jars of the build and those inside the unpacked AARs (not target/classes: it holds app classes)."""
    import glob
    cp = open(os.path.join(ROOT, "target/cp.txt")).read().strip().split(os.pathsep)
    aars = glob.glob(os.path.join(ROOT, "target/aars/*/classes.jar")) + glob.glob(os.path.join(ROOT, "target/aars/*/libs/*.jar"))
    return os.pathsep.join(aars + [j for j in cp if j.endswith(".jar")])


def javac(files):
    with tempfile.TemporaryDirectory() as out:
        arg = os.path.join(out, "files")
        open(arg, "w").write("\n".join(files))
        p = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "8",
                            "-Xmaxerrs", "100000", "-sourcepath", os.path.join(out, "none"),
                            "-cp", classpath(), "-d", out, "@" + arg],
                           capture_output=True, text=True)
    return p.stdout + p.stderr


def fixpoint(files, keep=()):
    """Drops failing files until the rest compiles; dropped maps each to the classes it missed."""
    files, dropped = list(files), {}
    while True:
        log, bad, cur = javac(files), {}, None
        for line in log.splitlines():
            m = ERR.match(line)
            if m:
                cur = m.group(1)
                bad.setdefault(cur, set())
            elif cur and SYMBOL.match(line):
                bad[cur].add(SYMBOL.match(line).group(1))
        for k in keep:
            bad.pop(k, None)
        if not bad:
            return files, dropped, log
        dropped.update(bad)
        files = [f for f in files if f not in bad]
        print(f"dropped {len(bad)}, {len(files)} left", file=sys.stderr)


def patterns(dropped):
    """Relative exclude patterns: a folder whose every file is out becomes folder/*.java."""
    out, folders = ["**/*.2.java"], {}
    for f in dropped:
        if f.startswith(MAIN + "/"):
            folders.setdefault(os.path.dirname(f), []).append(f)
    for d, fs in sorted(folders.items()):
        rel = os.path.relpath(d, MAIN)
        elsewhere = any(os.path.isdir(os.path.join(r, rel)) for r in ROOTS[1:])
        if not elsewhere and len(fs) == len([x for x in os.listdir(d) if x.endswith(".java") and not x.endswith(".2.java")]):
            out.append(rel + "/*.java")
        else:
            out += sorted(os.path.relpath(f, MAIN) for f in fs)
    return out


def write_pom(pats):
    pom = os.path.join(ROOT, "pom.xml")
    s = open(pom).read()
    a, b = s.index("<!-- EXCLUDES:BEGIN -->"), s.index("<!-- EXCLUDES:END -->")
    body = "".join(f"            <exclude>{p}</exclude>\n" for p in pats)
    s = s[:a] + "<!-- EXCLUDES:BEGIN -->\n" + body + "            " + s[b:]
    open(pom, "w").write(s)


def write_readme(dropped):
    """README's "Left out of the build": per folder, the files out and the missing classes they wait on."""
    own = {os.path.basename(f)[:-5] for f in dropped}
    folders = {}
    for f, missing in dropped.items():
        if f.startswith(MAIN + "/"):
            e = folders.setdefault(os.path.relpath(os.path.dirname(f), MAIN), [0, {}])
            e[0] += 1
            for c in missing - own:
                e[1][c] = e[1].get(c, 0) + 1
    lines = ["- every `X.2.java` (one class under the name of another: below)\n"]
    for d, (n, miss) in sorted(folders.items()):
        total = len([x for x in os.listdir(os.path.join(MAIN, d)) if x.endswith(".java") and not x.endswith(".2.java")])
        top = sorted(miss, key=lambda c: -miss[c])[:6]
        why = ("missing: " + ", ".join(f"`{c}`" for c in top)) if top else "uses files that are still out"
        lines.append(f"- `{d}`: {n} of {total} files; {why}\n")
    readme = os.path.join(ROOT, "README.md")
    s = open(readme).read()
    a, b = s.index("<!-- LEFT-OUT:BEGIN -->"), s.index("<!-- LEFT-OUT:END -->")
    open(readme, "w").write(s[:a] + "<!-- LEFT-OUT:BEGIN -->\n" + "".join(lines) + s[b:])


def write_manifest(files):
    """The manifest's plain <activity> entries: each built, non-abstract class that extends an Activity.
    One written by hand outside the markers (the launcher, say) is left alone."""
    path = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    s = open(path).read()
    a, b = s.index("<!-- ACTIVITIES:BEGIN -->"), s.index("<!-- ACTIVITIES:END -->")
    by_hand = s[:a] + s[b:]
    names = []
    for f in files:
        if f.startswith(MAIN + "/") and os.path.exists(f):
            src = open(f, encoding="utf-8", errors="replace").read()
            m = re.search(r"^public class (\w+)(?:<[^{]*?>)?\s+extends\s+(\w+)", src, re.M)
            if m and re.search(r"Activity$", m.group(2)):
                name = os.path.relpath(f, MAIN)[:-5].replace("/", ".")
                if f'"{name}"' not in by_hand:
                    names.append(name)
    body = "".join(f'    <activity android:name="{n}"/>\n' for n in sorted(names))
    open(path, "w").write(s[:a] + "<!-- ACTIVITIES:BEGIN -->\n" + body + "    " + s[b:])


if __name__ == "__main__":
    if sys.argv[1:2] == ["--check"]:
        keep = []
        for a in map(os.path.abspath, sys.argv[2:]):
            keep += [a] if a.endswith(".java") else [f for f in sources() if f.startswith(a + "/")]
        pom = open(os.path.join(ROOT, "pom.xml")).read()
        excl = re.findall(r"<exclude>([^<]+)</exclude>", pom)
        rx = [re.compile(re.escape(p).replace(r"\*", "[^/]*") + "$") for p in excl]
        base = [f for f in sources() if not any(r.match(os.path.relpath(f, MAIN)) for r in rx)]
        log, show, other = javac(sorted(set(base + keep))).splitlines(), False, 0
        for line in log:
            m = ERR.match(line)
            if m:
                show = m.group(1) in keep
                other += not show
            if show:
                print(line)
        print(f"({other} errors in other files)")
    else:
        files, dropped, _ = fixpoint(sources())
        write_pom(patterns(dropped))
        write_readme(dropped)
        write_manifest(files)
        for f in sorted(f for f in dropped if not f.startswith(MAIN + "/")):
            print("does not compile (not excludable): " + os.path.relpath(f, ROOT), file=sys.stderr)
        print(f"{len(files)} files build, {len(dropped)} left out", file=sys.stderr)
