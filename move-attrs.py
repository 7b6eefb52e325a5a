#!/usr/bin/env python3
"""move-attrs.py AP_FILE R_DIR TYPE_ID
aapt (v1) puts attr at type 0x01 of the app package, while the code names attrs by numbers of type TYPE_ID
(0x7f04....). This moves attr to TYPE_ID and the type that sat there to 0x01, in the compiled resources
(resources.arsc and every binary XML in AP_FILE) and in the R.java files under R_DIR, so that an attr pinned
in values as 0x7f01NNNN ends up as 0x7f04NNNN. The sizes of all chunks stay the same."""
import os, re, struct, sys, zipfile

ap, rdir, tid = sys.argv[1], sys.argv[2], int(sys.argv[3], 0)


def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == 1:
            return (v & 0xff00ffff) | (tid << 16)
        if t == tid:
            return (v & 0xff00ffff) | (1 << 16)
    return v


def fix_u32(b, off):
    struct.pack_into('<I', b, off, swap_id(struct.unpack_from('<I', b, off)[0]))


def fix_value(b, off):
    # Res_value: size u16, res0 u8, dataType u8, data u32; references and attribute references carry ids
    if b[off + 3] in (0x01, 0x02, 0x07, 0x08):
        fix_u32(b, off + 4)


def fix_arsc(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', b, pos + 8)[0] == 0x7f:
            fix_package(b, pos, hsize, size)
        pos += size


def fix_package(b, start, hsize, size):
    type_strings = start + struct.unpack_from('<I', b, start + 8 + 4 + 256)[0]
    # swap the names of types 1 and tid: entries 0 and tid-1 of the type string pool's offset array
    idx = type_strings + struct.unpack_from('<H', b, type_strings + 2)[0]
    a, c = struct.unpack_from('<I', b, idx)[0], struct.unpack_from('<I', b, idx + 4 * (tid - 1))[0]
    struct.pack_into('<I', b, idx, c)
    struct.pack_into('<I', b, idx + 4 * (tid - 1), a)
    pos = start + hsize
    while pos < start + size:
        ctype, chs, csize = struct.unpack_from('<HHI', b, pos)
        if ctype in (0x0201, 0x0202):
            t = b[pos + 8]
            b[pos + 8] = tid if t == 1 else 1 if t == tid else t
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from('<II', b, pos + 12)
            for i in range(count):
                o = struct.unpack_from('<I', b, pos + chs + 4 * i)[0]
                if o == 0xffffffff:
                    continue
                e = pos + entries_start + o
                esize, flags = struct.unpack_from('<HH', b, e)
                if flags & 1:
                    fix_u32(b, e + 8)  # parent
                    n = struct.unpack_from('<I', b, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        fix_u32(b, m)  # attr of the bag item
                        fix_value(b, m + 4)
                        m += 12
                else:
                    fix_value(b, e + esize)
        pos += csize


def fix_xml(b):
    pos = struct.unpack_from('<H', b, 2)[0]
    while pos < len(b):
        ctype, hsize, size = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0180:
            for o in range(pos + hsize, pos + size, 4):
                fix_u32(b, o)
        elif ctype == 0x0102:
            ext = pos + hsize
            astart, asize, count = struct.unpack_from('<HHH', b, ext + 8)
            for i in range(count):
                fix_value(b, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            fix_value(b, pos + hsize + 4)
        pos += size


with zipfile.ZipFile(ap) as z:
    items = [(i, bytearray(z.read(i))) for i in z.infolist()]
for info, data in items:
    if info.filename == 'resources.arsc':
        fix_arsc(data)
    elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
        fix_xml(data)
with zipfile.ZipFile(ap, 'w') as z:
    for info, data in items:
        z.writestr(info, bytes(data))

pat = re.compile(r'0x7f(0[0-9a-f])([0-9a-f]{4})')
swap = {'01': '%02x' % tid, '%02x' % tid: '01'}
for root, _, files in os.walk(rdir):
    for f in files:
        if f == 'R.java':
            p = os.path.join(root, f)
            s = open(p).read()
            open(p, 'w').write(pat.sub(lambda m: '0x7f' + swap.get(m.group(1), m.group(1)) + m.group(2), s))
