// Stands in for the phone's GL surface: a GL20 (and GL10) that draws nothing but answers the way
// ShaderProgram, SpriteBatch and Texture need: shaders compile and link, sizes are 4096, and every
// object the game asks for gets a new id.
package vn.com.obvitor.studio.kungfuninja.device;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class NoDrawGL implements InvocationHandler {
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** One object that is both the GL20 for Gdx.gl and the GL10 that AndroidGraphics is handed. */
    public static Object create() {
        return Proxy.newProxyInstance(NoDrawGL.class.getClassLoader(), new Class<?>[] { GL20.class, GL10.class },
                new NoDrawGL());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (method.getDeclaringClass() == Object.class) {
            return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "NoDrawGL";
        }
        // Every status query succeeds and every glGetIntegerv gives 4096, unlike a real GL, which
        // answers per query.
        if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
            ((IntBuffer) args[2]).put(0, 1);
        } else if (name.equals("glGetIntegerv") && args[1] instanceof IntBuffer) {
            ((IntBuffer) args[1]).put(0, 4096);
        } else if (type == int.class) {
            return nextId.getAndIncrement();
        } else if (type == boolean.class) {
            return false;
        } else if (type == String.class) {
            return "";
        }
        return null;
    }
}
