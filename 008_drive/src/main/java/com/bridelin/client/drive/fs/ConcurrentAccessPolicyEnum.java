/*
 * Four access-policy constants, each holding its own name as a string.
 */
package com.bridelin.client.drive.fs;

public enum ConcurrentAccessPolicyEnum
{
    ALLOW("ALLOW"),
    WARNING("WARNING"),
    DENY("DENY"),
    UNKNOWN("UNKNOWN");

    private String value;

    private ConcurrentAccessPolicyEnum(String value)
    {
        this.value = value;
    }

    public static ConcurrentAccessPolicyEnum fromString(String val)
    {
        // Matching is exact and case-sensitive, and any other text maps to UNKNOWN. A null val
        // throws NullPointerException, because equals is called on it.
        if (val.equals(ALLOW.value))
        {
            return ALLOW;
        } else if (val.equals(WARNING.value))
        {
            return WARNING;
        } else if (val.equals(DENY.value))
        {
            return DENY;
        } else
        {
            return UNKNOWN;
        }
    }
}
