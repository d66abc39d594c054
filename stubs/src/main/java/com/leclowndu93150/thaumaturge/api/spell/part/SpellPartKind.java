// Stand-in for Thaumaturge's SpellPartKind.
package com.leclowndu93150.thaumaturge.api.spell.part;

public enum SpellPartKind { SHAPE, EFFECT, MODIFIER }
