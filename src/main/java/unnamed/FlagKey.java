/*
 * Immutable key that pairs an int with a boolean. Two keys are equal only when both are exactly
 * FlagKey and hold the same value and flag.
 */
package unnamed;

public final class FlagKey
{
    public final int value;
    public final boolean flag;

    public FlagKey(int value, boolean flag)
    {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final int hashCode()
    {
        // For value 5 this gives 156 when flag is true and 155 when it is false.
        return this.value * 31 + (this.flag ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o != null)
        {
            Class otherClass = o.getClass();
            if (otherClass == FlagKey.class)
            {
                FlagKey other = (FlagKey)o;
                if (this.value == other.value && this.flag == other.flag)
                {
                    return true;
                }
            }
        }
        return false;
    }
}
