// Stand-in for DataFixerUpper's Type: only named by BlockEntityType.Builder.build; no data fixing here.
package com.mojang.datafixers.types;

public interface Type<A> {}
