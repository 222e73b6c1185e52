// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor (obfuscated L5.m_2), for the library copy in app/ui/holder/MultiTypeHolder.kt; no job reaches it.
package L5;

public interface m_2 {
}
