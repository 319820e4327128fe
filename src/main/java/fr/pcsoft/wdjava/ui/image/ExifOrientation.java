/*
 * Bit helpers for packed values. extractByte and withByte read and overwrite one byte of a long at
 * a SHIFT offset. resolveOrientation turns the low 16 bits into a code, which combineFlags maps
 * back to a base value and ORs with the flags for a type number. extractKind reads those flags
 * back into that type number.
 */
package fr.pcsoft.wdjava.ui.image;

/**
 * <p/>
 * ExifOrientation 是一个工具类，提供 long 值的字节读写，
 * 以及方向代码与高位标志之间的组合与提取。
 *
 */
public class ExifOrientation {
    /**
     * 位移常量：64 位（long）值中各字节的位移量。
     */
    public static final int SHIFT_0 = 0;
    public static final int SHIFT_1 = 8;
    public static final int SHIFT_2 = 16;
    public static final int SHIFT_3 = 24;
    public static final int SHIFT_4 = 32;
    public static final int SHIFT_5 = 40;

    /**
     * 从 64 位长值 (long) 中提取指定位移处的字节值。
     *
     * <p>右移 {@code 位移量} 位后与 0xFF 做按位与，结果转换为有符号的 {@code byte}
     * （值大于 127 时为负数）。
     */
    public static byte extractByte(long LINTYPE, int LINOFFSET) {
        // Example: 0x12345678 at SHIFT_1 gives 0x56; a byte of 0xC8 comes back as -56 because of
        // the cast.
        return (byte) ((LINTYPE >> LINOFFSET) & ((long) (0xFF)));
    }

    /**
     * 将一个 byte 值覆盖写入到 long 值中指定位移处的字节（原字节被覆盖）。
     *
     * <p>
     * 先清除该位移处的 8 位，再写入新值，不影响其他位。
     *
     * @param LINTYPE   原始 long 类型值
     * @param LINOFFSET 目标字节的位移量（如 0、8、16 …）
     * @param bValue    要写入的新 byte 值（按无符号处理）
     * @return 覆盖指定字节后的新 long 值
     */
    public static long withByte(long LINTYPE, int LINOFFSET, byte bValue) {
        // Masking bValue with 0xFF keeps a negative byte from sign-extending into higher bits.
        // Example: withByte(0x1234, SHIFT_1, (byte) 0xAB) gives 0xAB34.
        return ((LINTYPE) & ~(((long) (0xFF)) << LINOFFSET)) | (((long) (bValue & 0xFF)) << LINOFFSET);
    }

    /**
     * 原样返回输入字符串。
     *
     * @param LPSDATA 输入字符串。
     * @return 原字符串。
     */
    public static String passThrough(String LPSDATA) {
        return LPSDATA;
    }

    /**
     * 返回固定的标识值。
     */
    public static final long getVersion() {
        return 1100820250625L;
    }

    /**
     * 根据低 16 位中的方向位返回对应的方向代码。
     *
     * @param IVALUE 包含方向和高位标志的混合值。
     * @return 方向代码。
     */
    public static int resolveOrientation(int IVALUE) {
        // Masks are tried from 10 down to 2 and the first one fully present wins. For inputs 0 to
        // 10, combineFlags turns the result back into the input, except 0, which becomes 1.
        // Example: 6 fails 10, 9, 8 and 7 (6 & 7 is 6), matches 6 and returns 72, which
        // combineFlags maps to 6.
        int iOrient = (IVALUE & 0xFFFF);
        if ((iOrient & 10) == 10) {
            return 10;
        }
        if ((iOrient & 9) == 9) {
            return 9;
        }
        if ((iOrient & 8) == 8) {
            return 8;
        }
        if ((iOrient & 7) == 7) {
            return 7;
        }
        if ((iOrient & 6) == 6) {
            return 72;
        }
        if ((iOrient & 5) == 5) {
            return 5;
        }
        if ((iOrient & 4) == 4) {
            return 77;
        }
        if ((iOrient & 3) == 3) {
            return 69;
        }
        if ((iOrient & 2) == 2) {
            return 67;
        }
        // Reached when no mask matches, as for 0 and 1; combineFlags sends this to base 1 through
        // its default.
        return 78;
    }

    /**
     * 将方向代码转换为基础值，并按类型编号（1~8）加上对应的高位标志。
     *
     * @param IORIENTATION 方向代码
     * @param ISTRATEGY    类型编号
     * @return 组合值（基础值 + 高位标志）
     */
    public static int combineFlags(int IORIENTATION, int ISTRATEGY) {
        int iBase;
        switch (IORIENTATION) {
            case 5:
                iBase = 5;
                break;
            case 67:
                iBase = 2;
                break;
            case 69:
                iBase = 3;
                break;
            case 77:
                iBase = 4;
                break;
            case 8:
                iBase = 8;
                break;
            case 9:
                iBase = 9;
                break;
            case 72:
                iBase = 6;
                break;
            case 10:
                iBase = 10;
                break;
            case 7:
                iBase = 7;
                break;
            default:
                iBase = 1;
        }
        // Types 3 to 5 add 0x10000 and 6 to 8 add 0x20000. Types 1, 4 and 7 add 0x40000, and 2, 5
        // and 8 add 0x80000. Other types add nothing. Example: combineFlags(72, 7) gives 6 |
        // 0x20000 | 0x40000 = 0x60006.
        switch (ISTRATEGY) {
            case 3:
                iBase |= 0x10000;
                break;
            case 4:
                iBase |= 0x10000 | 0x40000;
                break;
            case 5:
                iBase |= 0x10000 | 0x80000;
                break;
            case 8:
                iBase |= 0x20000 | 0x80000;
                break;
            case 6:
                iBase |= 0x20000;
                break;
            case 7:
                iBase |= 0x20000 | 0x40000;
                break;
            case 2:
                iBase |= 0x80000;
                break;
            case 1:
                iBase |= 0x40000;
                break;
        }
        return iBase;
    }

    /**
     * 从组合值的高位标志中提取类型编号（0~8），与 {@link #combineFlags} 的类型编号对应。
     *
     * @param IVALUE 由 {@link #combineFlags} 生成的组合值
     * @return 类型编号 0~8，没有高位标志时返回 0。
     */
    public static int extractKind(int IVALUE) {
        // 0x10000 is tested before 0x20000 and 0x40000 before 0x80000, so the first of each pair
        // wins. Example: 0x60006 has 0x20000 and 0x40000 and gives 7, the type combineFlags was
        // given.
        int iBaseType = 0;
        if ((IVALUE & 0x10000) == 0x10000) {
            iBaseType = 1;
        } else if ((IVALUE & 0x20000) == 0x20000) {
            iBaseType = 2;
        }
        if ((IVALUE & 0x40000) == 0x40000) {
            switch (iBaseType) {
                case 0:
                    return 1;
                case 2:
                    return 7;
            }
            return 4;
        } else if ((IVALUE & 0x80000) == 0x80000) {
            switch (iBaseType) {
                case 0:
                    return 2;
                case 2:
                    return 8;
            }
            return 5;
        } else {
            switch (iBaseType) {
                case 0:
                    return 0;
                case 2:
                    return 6;
            }
            return 3;
        }
    }
}
