package unnamed;

public final class XorShiftRandom extends BaseRandom {

    public int x1;
    public int x2;
    public int x3;
    public int x4;
    public int x5;
    public int counter;

    /**
     * Constructs a XorShiftRandom generator from two seed values.
     *
     * @param seed the first seed value
     * @param s    the second seed value
     */
    public XorShiftRandom(int seed, int s) {
        // Because x5 is ~seed, one of x1 and x5 is non-zero for any seed, so this constructor
        // never fails the all-zero check. Example: seed 1 and s 32 give counter (1<<10)^(32>>>4) =
        // 1024^2 = 1026.
        this(seed, s, 0, 0, (~seed), (seed << 10) ^ (s >>> 4));
    }

    /**
     * Constructs a XorShiftRandom generator with five state variables,
     * a counter, and 64 initial calls to discard early output.
     *
     * @param x1      the first state variable
     * @param x2      the second state variable
     * @param x3      the third state variable
     * @param x4      the fourth state variable
     * @param x5      the fifth state variable
     * @param counter the counter
     */
    public XorShiftRandom(int x1, int x2, int x3, int x4, int x5, int counter) {
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
        this.x4 = x4;
        this.x5 = x5;
        this.counter = counter;
        // An all-zero state makes next() produce zero state forever, so it is rejected.
        if ((x1 | x2 | x3 | x4 | x5) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // The first 64 outputs are discarded so that output does not start straight from the
        // seeds.
        for (int i = 64; i > 0; --i) {
            next();
        }
    }

    @Override
    public int nextInt(int bound) {
        return BitOps.bounded(next(), bound);
    }

    @Override
    public int next() {
        // The words shift down one place and the mixed value becomes x5. The counter wraps on int
        // overflow and is added only to the output, not to the state.
        int t = x1;
        int s = x5;
        x1 = x2;
        x2 = x3;
        x3 = x4;
        x4 = s;
        t ^= t >>> 2;
        t ^= t << 1;
        t ^= s ^ (s << 4);
        x5 = t;
        return t + (counter += 362437);
    }
}
