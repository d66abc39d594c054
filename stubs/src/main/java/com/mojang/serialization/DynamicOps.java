// Stand-in for Mojang's DataFixerUpper DynamicOps: a marker for the data format a codec works on.
package com.mojang.serialization;

public interface DynamicOps<T> {}
