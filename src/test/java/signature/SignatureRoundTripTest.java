/*
 * Round-trips three generic signatures through SignatureReader and SignatureWriter and checks that
 * the writer rebuilds each string unchanged.
 */
package signature;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignatureRoundTripTest {
    @Test
    public void readerIntoWriterGivesBackTheSignature() {
        // Together the three cover class and interface bounds, the + and - wildcards and *, nested
        // arrays, an inner class of a parameterized type, and throws clauses including a type
        // variable.
        String classSignature = "<K:Ljava/lang/Object;V::Ljava/lang/Comparable<-TV;>;>Ljava/util/AbstractMap<TK;TV;>;Ljava/io/Serializable;";
        String methodSignature = "<T:Ljava/lang/Object;>(Ljava/util/List<+TT;>;[[I[TT;)Ljava/util/Map<TT;*>.Entry<TT;>;^Ljava/io/IOException;^TE;";
        String typeSignature = "Ljava/util/Map<Ljava/lang/String;[Ljava/util/List<-Ljava/lang/Number;>;>;";

        SignatureWriter classWriter = new SignatureWriter();
        new SignatureReader(classSignature).accept(classWriter);
        assertEquals(classSignature, classWriter.toString());

        SignatureWriter methodWriter = new SignatureWriter();
        new SignatureReader(methodSignature).accept(methodWriter);
        assertEquals(methodSignature, methodWriter.toString());

        SignatureWriter typeWriter = new SignatureWriter();
        // A lone type signature goes through acceptType, because accept expects a class or method
        // signature.
        new SignatureReader(typeSignature).acceptType(typeWriter);
        assertEquals(typeSignature, typeWriter.toString());
    }
}
